/*
 * Gathers tuning values for the game: screen-position codes, timings, speeds, accelerations,
 * scales, life counts and guide choice codes, grouped by game object. Most are compile-time
 * constants; a few are non-final statics computed from the Constants screen and border sizes when
 * the class is initialised.
 */
package com.melverio.game.cityjump.global;

import com.melverio.game.global.Constants;

public class ConstantsGame {
	
	/**
	 * Three distinct position codes: 0 in screen, 1 above it, -1 out of it.
	 */
	public final static int INSCREEN = 0;
	public final static int ABOVESCREEN = 1;
	public final static int OUTOFSCREEN = -1;
	
	public final static int FIRECRACKERS_DRAW_TIME = 3000;
	public final static int FIRECRACKERS_START_LONGESTLAST_TIME = 2000;
	
	public final static int CLOTHESLine_HEIGHT = 14;
	
	public static final int SHELL_HEIGHT = 15;
	/**
	 * The shell starts at its largest scale, 0.6, and its range down to 0.4 spans about 13 steps
	 * of 0.015.
	 */
	public static final float SHELL_INIT_SCALE = 0.6f;
	public static final float SHELL_MOST_SCALE = 0.6f;
	public static final float SHELL_LEAST_SCALE = 0.4f;
	public static final float SHELL_DELTA_SCALE = 0.015f;
	/**
	 * The shell and avatar invisibility pairs give the same product: 500 × 0.1 and 1111.1111 ×
	 * 0.045 both come to about 50.
	 */
	public static final float SHELL_INVISABLE_TIME = 500;
	public static final float SHELL_INVIS_DELTA_VALUE = 0.1f;
	
	public static final float AVATAR_INVISABLE_TIME = 1111.1111f;
	public static final float AVATAR_INVIS_DELTA_VALUE = 0.045f;
	
	public final static int OBSTACLECI_CI_HRIGHT = 15000;
	public final static float OBSTACLECI_PRICKSPEED = 0.2f;
	
	public final static int NO_MONSTERS_TIME = 2500;
	
//----------------------------BADGUY-------------------------------
	public final static float NINJA_JUMP_TOPEST  = 40;
	public final static int NINJA_FALLDOWN_TIME = 1000;
	
	public final static float NINJA_CLIMB_SPEED = 0.4f;
	public final static float NINJA_FALL_SPEED = 0.2f;
	public final static float NINJA_FALL_X_SPEED = 0.4f;
	
	
//----------------------------Bird-------------------------------	
	public final static float BIRD_WAIT_TIME = 2300;
	/**
	 * Non-final and computed once at class initialisation, so later changes to
	 * Constants.BORDER_WIDTH or SCREEN_WIDTH do not reach these fields.
	 */
	public static float BIRD_WAIT_LEFT  = Constants.BORDER_WIDTH;
	/**
	 * Mirrors the left edge: with a width of 320 and a border of 10, the right limit is 310.
	 */
	public static float BIRD_WAIT_RIGHT = Constants.SCREEN_WIDTH - BIRD_WAIT_LEFT;
	
	public final static float BIRD_RUN_SPEED_Y1 = 0.3f;
	public final static float BIRD_RUN_SPEED_Y2 = 0.55f;
	
	public final static float BIRD_X_ACCELERATION = 0.08f;
	public final static float BIRD_Y_ACCELERATION = 0.1f;
	
	
//----------------------------Mammal-------------------------------	
	public final static float MAMMAL_RUN_SPEED = 0.1f;
	public final static float MAMMAL_STARTSPRINT = 20500;
	public final static float MAMMAL_SPRINT_SCALESPEED = 4;	
	
//----------------------------STAR-------------------------------	
	public final static int STAR_COLLISION_ARRAY_LENGTH = 200;
	public final static float STAR_COLLISION_DELAY = 100;
	public final static int STAR_COLLISION_ONE = 20;
	public final static float STAR_COLLISION_LIFE = 300;
	public final static float STAR_COLLISION_SPEED = 0.4f;
	
	public final static int STAR_CLIMB_ARRAY_LENGTH = 30;
	public final static float STAR_CLIMB_LIFE = 500;
	public final static float STAR_CLIMB_SPEED_Y = -0.2f;
	
	public final static int STAR_CONGRA_ARRAY_LENGTH = 600;
	
//----------------------------MONSTER_SCORE-------------------------------	
	public static final float MONSTER_SCORE_LIFE = 1200;

	public static final int SLOWDOWN_TIME = 1000;
	
	public static final float ICON_INIT_SCALE = 1;
	public static final float ICON_MOST_SCALE = 1;
	/**
	 * Icons share the shell's scale step of 0.015 but range from 1 down to 0.8.
	 */
	public static final float ICON_LEAST_SCALE = 0.8f;
	public static final float ICON_DELTA_SCALE = 0.015f;
	
	//----------------------------TRANS_FIREMAN
	
	public static final int TRANS_FIREMAN_FRAME_MS = 30;
	
	public static final float TRANS_FIREMAN_CLIMB_SPEED = 0.6f;
	/**
	 * Sits 15 past the border; the right limit mirrors it, as for the bird.
	 */
	public static float TRANS_FIREMAN_MOST_LEFT = Constants.BORDER_WIDTH + 15;
	public static float TRANS_FIREMAN_MOST_RIGHT = Constants.SCREEN_WIDTH - TRANS_FIREMAN_MOST_LEFT;
	
	public static final float TRANS_FIREMAN_SPEED_X = 0.14f;
	public static final float DART_SPEED_X = 0.25f;
	
	
	//----------------------------TRANS_STONEMAN
	public static final float TRANS_STONEMAN_WAIT_TIME = 50;
	public static final float TRANS_STONEMAN_CLIMB_TIME = 6000;
	public static final float TRANS_STONEMAN_CLIMB_SPEED = 0.45f;
	
	public static final float BOSS_BODY_ICE_ATTACK_SPEED = 1;
	public static final int BOSS_BODY_LIFE = 10;
	 
	
	
	public static final float SCORE_X = 35;
	/**
	 * Also fixed at class initialisation, at 5 above Constants.SCREEN_HEIGHT.
	 */
	public static float SCORE_Y = Constants.SCREEN_HEIGHT - 5;

	public static final String SCORE = "score";
	
	//----------------------------TRANS_WATERMAN----------------------------------
	public static final float TRANS_WATERMAN_SLIP_TIME = 1200;
	public static final float TRANS_WATERMAN_SLIP_SPEED = 0.5f;
	public static final float TRANS_WATERMAN_CLIMB_SPEED = 0.9f;
	public static final float TRANS_WATERMAN_SPEED_X     = 0.15f;
	public static final int TRANS_WATERMAN_PHANTOM_NUM   = 4;
	/**
	 * The waterman's gravity, 0.00012, is slightly above the dart's 0.0001.
	 */
	public static final float TRANS_WATERMAN_G           = 0.00012f;
	
	public static final float DART_G = 0.0001f;
	
	public static final float DELTA_DEGREE               = 10;
	/**
	 * Both dart accelerations derive from the fireman's x speed, 0.14 / 2 = 0.07, so changing
	 * TRANS_FIREMAN_SPEED_X changes them too.
	 */
	public static final float DART_X_ACCELERATION = TRANS_FIREMAN_SPEED_X/2;
	public static final float DART_Y_ACCELERATION = TRANS_FIREMAN_SPEED_X/2;
	
	
	
	
//--------------------------BOSSS--------------------------------------
	public static final float BOSS_HEAD_DELTA_ALPHA = 0.3f;
	/**
	 * Boss life counts: head 8, arm 4, body 10 (BOSS_BODY_LIFE above).
	 */
	public static final int BOSS_HEAD_LIFE = 8;
	
	public static final int BOSS_ARM_LIFE = 4;
	
	
//--------------------GUIDE----------------------------------
	public static final int CHOOSE_DART = 6;
	public static final int CHOOSE_FLOWERPOT = 5;
	public static final int CHOOSE_BALCONY = 4;
	public static final int CHOOSE_SHELL = 3;
	public static final int CHOOSE_BADGUY = 2;
	public static final int CHOOSE_BIRD = 1;
	public static final int CHOOSE_MAMMAL = 0;
	
}
