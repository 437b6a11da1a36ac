/*
 * Holds the game's layout values as mutable statics, with defaults sized for a 480 by 800 logical
 * screen that are recomputed from the real size and texture sizes. initScreen keeps the logical
 * width and scales the height to the device aspect ratio. initGame then overwrites the layout
 * fields from the given width, height and texture array, so readers see defaults or zeros until it
 * has run. Many fields in initGame read ones set earlier in the same call, so its statement order
 * matters.
 */
package com.melverio.game.global;

import com.melverio.game.opengl.Texture;

/**游戏属性 */
public class Constants {
	public static final boolean GAME_LANDSCAPE = false;
	
	public static boolean CLIP_EXTRA_AREA = false;
		
    /**逻辑屏幕尺寸 */
    public static float SCREEN_WIDTH = 480;
    /**
     * Logical size in game units: initScreen rescales SCREEN_HEIGHT, and initGame replaces both.
     */
    public static float SCREEN_HEIGHT = 800;
    public static float SCREEN_CENTER = 240;
    
    /**边框宽度*/
    public static float BORDER_WIDTH = 42f;
    
    /**实际屏幕尺寸*/
    public static float ACTUAL_SCREEN_WIDTH = 480f;
    public static float ACTUAL_SCREEN_HEIGHT = 800f;
    
    public static final int VIEW_NUM = 4;
    public static final int ANIM_FRAME_MS = 50;
    public static final int FIXED_FRAME_MS = 30;
    public static final int DESIGNED_SCREEN_WIDTH = 480;
    public static final int DESIGNED_SCREEN_HEIGHT = 800;
    
    /**游戏人物*/
    public static float NINJA_INIT_POSITION = 120f;
    /**
     * Fields with no initializer stay at 0 until initGame sets them.
     */
    public static float NINJA_MOST_LEFT;
    public static float NINJA_MOST_RIGHT;
    public static float NINJA_JUMP_X_SPEED = 0.6f;
    public static float NINJA_HEIGHT;
    
    public static final boolean ISFULLVERSION = false;
    public static final String TS_EMAIL = "support@mail.example";
    
    public static float BIRD_MOST_LEFT;
    public static float BIRD_MOST_RIGHT;
    public static float BIRD_DESTINATION;
    public static float BIRD_STARTMOVE_LOGIC_Y;

    public static float DART_DES_Y1 = 55;
    public static float DART_DES_Y2 = 95;
    public static float DART_DES_Y3 = 70;
    public static float DART_FIX_BADGUY_Y;

    public static float SHOOT_POSITION_LOGIC_Y;
    
    public static float DART_MOST_LEFT;
    public static float DART_MOST_RIGHT;
    
    public static float TRANS_FIREMAN_AREA1_X1 = 60f;
	public static float TRANS_FIREMAN_AREA1_X2 = 80f;
	public static float TRANS_FIREMAN_AREA1_Y1 = 180f;
	public static float TRANS_FIREMAN_AREA1_Y2 = 280f;
	
	public static float TRANS_FIREMAN_AREA2_X1 = 100f;
	public static float TRANS_FIREMAN_AREA2_X2 = 220f;
	public static float TRANS_FIREMAN_AREA2_Y1 = 300f;
	public static float  TRANS_FIREMAN_AREA2_Y2 = 360f;
	
	public static float  TRANS_FIREMAN_AREA4_X1 = 40f;
	public static float TRANS_FIREMAN_AREA4_X2 = 60f;
	public static float TRANS_FIREMAN_AREA4_Y1 = 120f;
	public static float TRANS_FIREMAN_AREA4_Y2 = 140f;
	
	/**boss*/
	public static float BOSS_ARM_TOP;
	public static float BOSS_ARM_START_Y;
	
	public static float SHELL_LEFT;
    public static float SHELL_RIGHT;
    
    /**道具图标*/
    public static float TRANS_ICON_X1;
	public static float TRANS_ICON_X2;
	public static float TRANS_ICON_X3;
	   
	public static float TRANS_ICON_START_X;
	public static float TRANS_ICON_PART_WIDTH; 
	public static float TRANS_ICON_Y;
	
	public static float TRANS_ICEMAN_SLIP_WIDTH;
	public static float TRANS_ICEMAN_SLIP_HEIGHT;
	public static float TRANS_ICEMAN_JUMP_HEIGHT;
	
	public static float TASK_BOARD_BUTTON_WIDTH;	
	
	public static boolean SMALL_SCREEN = false;
	
	public static float  GAME_OVER_TASK_Y;
    public static float  GAME_PAUSE_TASK_Y;
    public static float  GAME_TASK_FIXX ;
    
    public static float GAME_MULTISCORE_FIXX;
    
    public static float GAME_FINISH_ACHVIS_FIXX;
    public static float GAME_FINISH_ACHVIS_FIXY;
	
	public static boolean playMusic;
	
	public static float PAUSE_BOARD_Y;
	public static float SCORE_BOARD_Y;
	
	public static float BOARD_POS_Y1;//起始的y坐标值
	public static float BOARD_POS_Y2;//第一条分隔线的y坐标值
	public static float BOARD_POS_Y3;//第二条分隔线的y坐标值
	public static float BOARD_POS_Y4;
	
	public static float BOARD_POS_X;//得分板左边部分的起始坐标	
	
	public static final String DEBUG_TAG = "Super Man Debug";
    public static final boolean DEBUG = true;
    
    /**
     * Keeps SCREEN_WIDTH and derives SCREEN_HEIGHT from the actual aspect ratio: with the default
     * 480 width and a 720 by 1280 display, 480 / 720 * 1280 gives about 853.3; SCREEN_CENTER is
     * left unchanged.
     */
    public static void initScreen(float widht, float height) {
        Constants.ACTUAL_SCREEN_HEIGHT = height;
        Constants.ACTUAL_SCREEN_WIDTH = widht;
        SCREEN_HEIGHT = SCREEN_WIDTH / Constants.ACTUAL_SCREEN_WIDTH * Constants.ACTUAL_SCREEN_HEIGHT;
	}
    
    /**
     * The textures array must hold at least 382 entries, since index 381 is read; a shorter array
     * throws ArrayIndexOutOfBoundsException partway, with some fields already changed. Horizontal
     * values scale with width, vertical ones with height or texture sizes.
     */
    public static void initGame(int width, int height, Texture textures[]) {
        
        SCREEN_HEIGHT = height;
        SCREEN_WIDTH = width;        
        SCREEN_CENTER = width / 2.0f;        
        
        /**得分板起始高度，屏幕高度减去得分板高度和间距*/
        BORDER_WIDTH = width * 0.0875f;
        SCORE_BOARD_Y = 0.7977528f * (height - textures[181].height);
        PAUSE_BOARD_Y = 0.8414097f * (height - textures[298].height);
        
        // Needs BORDER_WIDTH, set just above as 0.0875 of the width (42 at 480); the ninja's
        // center stays between the border plus half of texture 353's width and the mirrored point
        // on the right.
        NINJA_MOST_LEFT = BORDER_WIDTH + textures[353].width / 2.0f;
        NINJA_MOST_RIGHT = SCREEN_WIDTH - NINJA_MOST_LEFT;
          	        
        // Must come before BOSS_ARM_TOP, which reads it; at 800 high this is 200.
        NINJA_INIT_POSITION = SCREEN_HEIGHT * 0.250f;
        NINJA_HEIGHT = textures[353].height;      
        
        NINJA_JUMP_X_SPEED = width * 0.0018750001f;
        
        // Bird limits lie half of texture 302's width beyond each screen edge, and dart limits a
        // full width of texture 145 beyond them.
        BIRD_MOST_LEFT = -textures[302].width / 2.0f;
        BIRD_MOST_RIGHT = SCREEN_WIDTH + textures[302].width / 2.0f ;
        // Vertical positions are fractions of SCREEN_HEIGHT; at 800 high, 0.8333333 gives about
        // 666.7 and 0.03125 gives 25.
        BIRD_STARTMOVE_LOGIC_Y = SCREEN_HEIGHT * 0.8333333f;
        BIRD_DESTINATION = SCREEN_HEIGHT * 0.03125f; 
        SHOOT_POSITION_LOGIC_Y = SCREEN_HEIGHT * 0.5833333f;
        DART_MOST_LEFT = -(float)textures[145].width;
        DART_MOST_RIGHT = SCREEN_WIDTH + (float)textures[145].width;
        // At 800 high these come to about 91.7, 158.3 and 116.7.
        DART_DES_Y1 = SCREEN_HEIGHT * 0.114583336f;
        DART_DES_Y2 = SCREEN_HEIGHT * 0.19791667f;
        DART_DES_Y3 = SCREEN_HEIGHT * 0.14583333f;
        DART_FIX_BADGUY_Y = 0.33333334f * textures[280].height;
        
        
        // Each area is a box from X1 to X2 and Y1 to Y2; at 480 by 800, area 1 spans x 90 to 120
        // and y 300 to about 466.7.
        TRANS_FIREMAN_AREA1_X1 = width * 0.1875f;
    	TRANS_FIREMAN_AREA1_X2 = width * 0.25f;
    	TRANS_FIREMAN_AREA1_Y1 = SCREEN_HEIGHT * 0.375f;
    	TRANS_FIREMAN_AREA1_Y2 = SCREEN_HEIGHT * 0.5833333f;
    	
    	TRANS_FIREMAN_AREA2_X1 = width * 0.3125f;
    	TRANS_FIREMAN_AREA2_X2 = width * 0.6875f;
    	TRANS_FIREMAN_AREA2_Y1 = SCREEN_HEIGHT * 0.625f;
    	TRANS_FIREMAN_AREA2_Y2 = SCREEN_HEIGHT * 0.75f;
    	
    	TRANS_FIREMAN_AREA4_X1 = width * 0.125f;
    	TRANS_FIREMAN_AREA4_X2 = width * 0.1875f;
    	TRANS_FIREMAN_AREA4_Y1 = SCREEN_HEIGHT * 0.25f;
    	TRANS_FIREMAN_AREA4_Y2 = SCREEN_HEIGHT * 0.29166666f;
    	
    	BOSS_ARM_TOP = NINJA_INIT_POSITION - textures[353].height + textures[94].height;
    	BOSS_ARM_START_Y = SCREEN_HEIGHT * 0.5f;
    	
    	// Uses BORDER_WIDTH like the ninja limits, so the shell range is symmetric about the
    	// screen center.
    	SHELL_LEFT = BORDER_WIDTH + (float)textures[338].width / 2.0f;
        SHELL_RIGHT = SCREEN_WIDTH - SHELL_LEFT;
        
        // Three positions are spread over 0.89032257 of texture 330's width: the space left after
        // three widths of texture 227 is split into four gaps. With widths 310 and 60, that space
        // is 276 - 180 = 96 and a gap is 24. The start is 24 + 30 + 16 = 70 and each step is 24 +
        // 60 = 84, giving 70, 154 and 238.
        TRANS_ICON_START_X = ((float)textures[330].width) * 0.89032257f - (textures[227].width * 3);
    	TRANS_ICON_START_X /= 4;
    	TRANS_ICON_START_X +=  textures[227].width/2f+ 0.051612902f * textures[330].width;
     
    	TRANS_ICON_PART_WIDTH = ((float)textures[330].width) * 0.89032257f - (textures[227].width * 3);
    	TRANS_ICON_PART_WIDTH/=4;
    	TRANS_ICON_PART_WIDTH += textures[227].width;
    	TRANS_ICON_X1 = TRANS_ICON_START_X;
    	TRANS_ICON_X2 = TRANS_ICON_START_X + TRANS_ICON_PART_WIDTH * 1;
    	TRANS_ICON_X3 = TRANS_ICON_START_X + TRANS_ICON_PART_WIDTH * 2;
    	TRANS_ICON_Y = textures[330].height + textures[227].height/2f;
    	
    	TRANS_ICEMAN_SLIP_WIDTH = (float)textures[61].width;
    	TRANS_ICEMAN_SLIP_HEIGHT = (float)textures[61].height;
    	TRANS_ICEMAN_JUMP_HEIGHT = (float)textures[81].height;
    	
    	TASK_BOARD_BUTTON_WIDTH = (float)textures[12].width;
    	
    	// Height left for board rows; BOARD_POS_Y1 to Y4 scale it by ratios over a base of 294,
    	// e.g. 0.24489796 is 72 / 294 and 0.34013605 is 100 / 294.
    	final float totalboardleft = SCREEN_HEIGHT - textures[298].height - 160;
    	
    	BOARD_POS_Y1 = 0.24489796f * totalboardleft;
    	BOARD_POS_Y2 = ((float)(textures[181].height - textures[298].height)) / 294.0f * totalboardleft;
        // Reads the already scaled BOARD_POS_Y2, so Y2 must be set first.
        BOARD_POS_Y3 = (122 - BOARD_POS_Y2) / 294.0f * totalboardleft;

        BOARD_POS_Y4 = 0.34013605f * totalboardleft;

        BOARD_POS_X = (width - textures[181].width) / 2.0f;
        
        // Left edge that centers a fifth of texture 335's width plus texture 381's width.
        GAME_MULTISCORE_FIXX = ((SCREEN_WIDTH - (textures[335].width / 5.0f + textures[381].width)) / 2); 
        
        GAME_TASK_FIXX = ((SCREEN_WIDTH - (textures[378].width + textures[20].width)) / 2) + textures[378].width;
        
        // Both task Y values subtract stacked board offsets and texture heights from
        // SCREEN_HEIGHT; this one includes BOARD_POS_Y2, the game-over one below does not.
        GAME_PAUSE_TASK_Y = SCREEN_HEIGHT - (BOARD_POS_Y1 + BOARD_POS_Y2 + BOARD_POS_Y3 + textures[20].height * 2 + textures[298].height);
        
        GAME_OVER_TASK_Y = SCREEN_HEIGHT - (BOARD_POS_Y1 +  BOARD_POS_Y3 + textures[20].height * 2 + textures[181].height);
        
        GAME_FINISH_ACHVIS_FIXX = (SCREEN_WIDTH - textures[20].width) / 2.0f;
        GAME_FINISH_ACHVIS_FIXY = SCREEN_HEIGHT - (BOARD_POS_Y1 + BOARD_POS_Y3 
        		+ textures[181].height + textures[27].height);
        
   }
}
