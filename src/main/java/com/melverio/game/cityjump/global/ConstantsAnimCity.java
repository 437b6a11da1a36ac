/*
 * Holds the numeric ids of the city scene's animation resources, as single ints or as int arrays
 * whose element order is kept as written.
 */
package com.melverio.game.cityjump.global;

public class ConstantsAnimCity {
	public static final int CLOTHESLINE_ID = 144;
	
	public static final int DART = 145;
	public static final int ICON_BASE_LIGHT = 225;
	
	public static final int INDICATOR_DART = 226;
	
	public static final int OBSTACLEBASE_IDS = 296;
	public static final int OBSTACLECI_IDS = 297;
	
	public static final int SHELL = 337;
	/**
	 * SHELL_IDS, BALCONY_IDS and WATERMAN3 each hold one id but are typed as arrays, so code
	 * reading them by index treats them like the longer lists.
	 */
	public static final int[] SHELL_IDS = {338};
	public static final int SHELLLIGHT = 339;
	
	
	/**
	 * Twelve ids, 280 through 291 in order.
	 */
	public static final int[] BADGUY_IDS = {280,281,282,283,284,285,286,287,288,289,290,291};
	public static final int[] BALCONY_IDS = {50};
	public static final int[] MAMMAL_IDS = {369,370,371,372,373,374,375,376, 377};	
	public static final int[] BIRD_IDS = {302,	303, 	 304, 	  305, 	  306, 	  307, 	 308,309,310,311};
	
	/**
	 * Unlike the fields around it, this reference is not final, so it can be reassigned at run
	 * time.
	 */
	public static int[] MONSTER_SCORE_IDS = {329, 327, 328, 326};
	


	
	public static final int[] TRANS_FIREMAN_IDS = {312, 313, 314, 315, 316, 317, 318, 319};
	public static final int[] TRANS_FIREMAN_RAEDY_IDS = {320, 321, 322, 323, 324};
	public static final int TRANS_FIREMAN_FIRE_LIGHT = 325;
	
	public static final int[] TRANS_STONEMAN_IDS = {213, 214, 215, 216, 217, 218, 219, 220, 221,222, 223, 224};
	
	public static final int[] WATERMAN3 = {81};
	

	
	public static final int[] WATERMAN_SLIP = {61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80};
	
	/**
	 * Not ascending: 228 sits last, at index 9, after 229 through 236.
	 */
	public static final int[] ICON_PLAN = {227, 229, 230, 231, 232, 233, 234, 235, 236, 228};
	public static final int[] ICON_TANK = {237, 238, 239, 240, 241, 242, 243, 244, 245};
	
	public static final int[] BULLET_RED = {124, 125, 126, 127, 128, 129, 130};	
}
