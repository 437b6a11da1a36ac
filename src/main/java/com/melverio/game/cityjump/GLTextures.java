/*
 * Builds one table of image descriptors for the game, hands it to the shared texture base class,
 * and exposes a public int constant for each entry so other code can name an image by its position
 * in that table. The constructor fills MAIN_TEXTURES in a fixed order. If Constants.SMALL_SCREEN
 * is set, it swaps one background entry. It then calls registerTextures, which is its final step.
 * The constants at the bottom must stay in step with that order, because each one is the
 * zero-based array position of the file it names, from A_COVERLIGHTDOWN = 0 to LOADING = 383.
 */
package com.melverio.game.cityjump;

import com.melverio.game.global.Constants;
import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.Texture;

/**
 * The subclass adds only data: a constructor that builds and registers the list, and a block of
 * static index constants; all other behaviour comes from AbstractGLTextures. The constants are
 * static finals and can be used without an instance, but the array they index only reaches the
 * base class when this constructor runs.
 */
public class GLTextures extends AbstractGLTextures {

	/**
	 * All the work happens here, so each construction builds a new set of Texture objects and
	 * registers them. Constants.SMALL_SCREEN is read at construction time, not when the class
	 * loads.
	 */
	public GLTextures() {

        // Every element of MAIN_TEXTURES passes this value as its first argument. The only
        // exception is the small-screen substitute, which writes 0 literally and so does not
        // follow a change to this local.
        final int TEXTURE_GROUP_MAIN = 1;

        // Declared null and passed unchanged as the first argument of registerTextures, so this
        // class supplies its images only through MAIN_TEXTURES.
        final Texture[] FIRST_TEXTURES = null;

		// Each element's position is its identity: the constants below are hard-coded indices into
		// this array, so inserting, removing or reordering an entry shifts every later image and
		// leaves the constants pointing at the wrong files until they are renumbered. In each
		// element here, the second pair of sizes is the smallest power of two not below the first
		// pair; for example, 467 x 158 becomes 512 x 256 and 4 x 6 becomes 4 x 8. The second int
		// splits the list: positions 0 to 19 pass 0, positions 20 to 381 pass 1, HELP passes 2 and
		// LOADING passes 3.
		final Texture[] MAIN_TEXTURES = {

                new Texture(TEXTURE_GROUP_MAIN, 0, "a_coverlightdown.png", 10, 10, 16, 16),
                new Texture(TEXTURE_GROUP_MAIN, 0, "a_coverlightup.png", 10, 10, 16, 16),
                new Texture(TEXTURE_GROUP_MAIN, 0, "a_covertaskboard.png", 467, 158, 512, 256),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_help_default.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_help_pressed.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_more_default.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_more_pressed.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_play_default.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_play_pressed.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_score_default.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_score_pressed.png", 186, 57, 256, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "btn_share.png", 100, 100, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "b_you_a.png", 69, 123, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "b_you_b.png", 69, 123, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "b_zuo_a.png", 69, 123, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "b_zuo_b.png", 69, 123, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "cover.jpg", 480, 800, 512, 1024),
                new Texture(TEXTURE_GROUP_MAIN, 0, "more_new.png", 55, 37, 64, 64),
                new Texture(TEXTURE_GROUP_MAIN, 0, "music_a.png", 66, 86, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 0, "music_b.png", 66, 86, 128, 128),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_cavatarfire.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_cavatarice.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_cavatarstone.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_desobs1.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_desobs2.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_earnshell1.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_earnshell2.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_finishachivs.png", 360, 82, 512, 128),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killarm.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killbody.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killbullet.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killbylaser.png", 360, 44, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killhead.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killplane.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_killtank.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_notouch.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_pkillarm.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_pkillbody.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_score1.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_score2.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "a_score3.png", 360, 53, 512, 64),
                new Texture(TEXTURE_GROUP_MAIN, 1, "background0.png", 480, 800, 512, 1024),
                new Texture(TEXTURE_GROUP_MAIN, 1, "background01.jpg", 480, 1024, 512, 1024),
                new Texture(TEXTURE_GROUP_MAIN, 1, "background02.jpg", 480, 1024, 512, 1024),
                new Texture(TEXTURE_GROUP_MAIN, 1, "background1.png", 480, 305, 512, 512),
                new Texture(TEXTURE_GROUP_MAIN, 1, "background2.png", 480, 724, 512, 1024),

    			new Texture(TEXTURE_GROUP_MAIN, 1, "badguy_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "badguy_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "badguy_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "badguy_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "balcony.png", 56, 33, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "balcony_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "balcony_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "balcony_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "balcony_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "banner1.png", 398, 159, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "banner2.png", 398, 159, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bird_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bird_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bird_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bird_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0001.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0003.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0005.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0007.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0009.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0011.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0013.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0015.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0017.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0019.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0021.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0023.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0025.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0027.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0029.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0031.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0033.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0035.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0037.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "blueman0039.png", 80, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bluemanfly.png", 83, 82, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow1.png", 11, 13, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow2.png", 11, 13, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow3.png", 11, 13, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow4.png", 11, 13, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow5.png", 11, 10, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow6.png", 11, 10, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow7.png", 11, 10, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boow8.png", 11, 10, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "border.png", 42, 1024, 64, 1024),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bordersection.png", 42, 57, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarm.png", 367, 392, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarmattack1.png", 327, 405, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarmattack2.png", 181, 456, 256, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarmattack3.png", 153, 430, 256, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarmwaitaction1.png", 423, 245, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossarmwaitaction2.png", 401, 312, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody.png", 437, 437, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbodylight.png", 437, 437, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_ice1.png", 47, 39, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_ice2.png", 70, 60, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_ice3.png", 96, 112, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_ice4.png", 128, 122, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_iceattack1.png", 15, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_iceattack2.png", 38, 29, 64, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossbody_iceattack3.png", 79, 57, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead.png", 257, 208, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossheadbase.png", 257, 212, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bossheadlight.png", 257, 208, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_appear1.png", 257, 209, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_appear2.png", 257, 209, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_appear3.png", 257, 209, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_appear4.png", 257, 209, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_laser.png", 87, 929, 128, 1024),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bosshead_tanklight.png", 89, 63, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_1000.png", 165, 70, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_10000.png", 262, 70, 512, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_3000.png", 200, 70, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_500.png", 140, 70, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_5000.png", 230, 70, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_excellent.png", 207, 52, 256, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_goodjob.png", 207, 52, 256, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "boss_perfect.png", 207, 52, 256, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red1.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red2.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red3.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red4.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red5.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red6.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_red7.png", 70, 70, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "bullet_tear.png", 27, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_24hrock_a.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_24hrock_b.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_menu_a.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_menu_b.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_more_a.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_more_b.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_pause_a.png", 94, 56, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_pause_b.png", 94, 56, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_retry_a.png", 119, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_retry_b.png", 119, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_score_a.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "b_score_b.png", 126, 79, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "clothesline.png", 256, 14, 256, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "dart.png", 40, 40, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "dart_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "dart_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "dart_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "dart_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire01.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire02.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire03.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire04.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire05.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire06.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire07.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire08.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire09.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire10.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire11.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire12.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire13.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire14.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire15.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire16.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire17.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire18.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire19.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire20.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire21.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire22.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire23.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire24.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire25.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire26.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "explodefire27.png", 96, 96, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "flowerpot_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "flowerpot_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "flowerpot_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "flowerpot_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gameover_bg.png", 371, 444, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_menu_a.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_menu_b.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_play_a.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_play_b.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_retry_a.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gamepause_retry_b.png", 94, 100, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "game_taskboard.png", 434, 86, 512, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower01.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower02.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower03.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower04.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower05.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower06.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower07.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower08.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower09.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower10.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower11.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower12.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower13.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower14.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower15.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower16.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower17.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower18.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower19.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower20.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower21.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower22.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower23.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "gatherpower24.png", 150, 98, 256, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0001.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0003.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0005.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0007.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0009.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0011.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0013.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0015.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0017.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0019.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0021.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "greenman0023.png", 77, 98, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_base_light.png", 49, 49, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_dart.png", 26, 26, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan1.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan10.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan2.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan3.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan4.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan5.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan6.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan7.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan8.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_plan9.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0001.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0002.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0003.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0004.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0005.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0006.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0007.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0008.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "icon_tank0009.png", 28, 28, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire01.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire02.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire03.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire04.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire05.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire06.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire07.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire08.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire09.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire10.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire11.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire12.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire13.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire14.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "jetfire15.png", 288, 216, 512, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight01.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight02.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight03.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight04.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight05.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight06.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight07.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight08.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight09.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight10.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight11.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight12.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight13.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight14.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight15.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight16.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight17.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight18.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "lineappearlight19.png", 400, 20, 512, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine01.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine02.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine03.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine04.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine05.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine06.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine07.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine08.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine09.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine10.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine11.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "machine12.png", 83, 92, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "mammal_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "mammal_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "mammal_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "mammal_star3.png", 7, 8, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "obstaclebase.png", 27, 45, 32, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "obstacleci.png", 44, 15, 64, 16),

				new Texture(TEXTURE_GROUP_MAIN, 1, "pause_bg.png", 371, 346, 512, 512),
				new Texture(TEXTURE_GROUP_MAIN, 1, "pause_black.jpg", 480, 800, 512, 1024),
				new Texture(TEXTURE_GROUP_MAIN, 1, "pause_default.png", 94, 56, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "pause_pressed.png", 94, 56, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0001.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0005.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0009.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0013.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0017.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0021.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0025.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0029.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0033.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "plan0037.png", 75, 75, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly001.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly002.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly003.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly004.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly005.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly006.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly007.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanfly008.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanready001.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanready002.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanready003.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanready004.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redmanready005.png", 70, 130, 128, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "redman_fire_light.png", 288, 216, 512, 256),

				new Texture(TEXTURE_GROUP_MAIN, 1, "score100.png", 86, 29, 128, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "score200.png", 86, 29, 128, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "score300.png", 86, 29, 128, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "score50.png", 75, 29, 128, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "scoreboard.png", 155, 56, 256, 64),

				new Texture(TEXTURE_GROUP_MAIN, 1, "scores_best.png", 200, 27, 256, 32, 10),
				new Texture(TEXTURE_GROUP_MAIN, 1, "scores_current.png", 250, 36, 256, 64, 10),
				new Texture(TEXTURE_GROUP_MAIN, 1, "scores_game.png", 120, 18, 128, 32, 10),
				new Texture(TEXTURE_GROUP_MAIN, 1, "score_bg.png", 155, 56, 256, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "score_task.png", 270, 36, 512, 64, 10),

				new Texture(TEXTURE_GROUP_MAIN, 1, "share.png", 88, 88, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell.png", 219, 219, 256, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_empty.png", 80, 80, 128, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_light.png", 219, 219, 256, 256),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_star.png", 11, 14, 16, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_star1.png", 3, 3, 4, 4),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_star2.png", 4, 6, 4, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "shell_star3.png", 5, 6, 8, 8),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermandead0001.png", 77, 49, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermandead0003.png", 77, 49, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermandead0005.png", 77, 49, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermandead0007.png", 77, 49, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermandead0009.png", 77, 49, 128, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanjump0001.png", 40, 39, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanjump0002.png", 40, 39, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanjump0003.png", 40, 39, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanjump0004.png", 40, 39, 64, 64),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0001.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0002.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0003.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0004.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0005.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0006.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0007.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0008.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0009.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0010.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0011.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0012.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0013.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0014.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0015.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "supermanrun0016.png", 53, 77, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0001.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0002.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0003.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0004.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0005.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0006.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0007.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0008.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "tank0009.png", 63, 69, 64, 128),
				new Texture(TEXTURE_GROUP_MAIN, 1, "task_gou_a.png", 24, 24, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "task_gou_b.png", 24, 24, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 1, "task_score.png", 70, 16, 128, 16),
				new Texture(TEXTURE_GROUP_MAIN, 1, "task_x.png", 25, 24, 32, 32),
				new Texture(TEXTURE_GROUP_MAIN, 2, "help.jpg", 480, 800, 512, 1024),
				new Texture(TEXTURE_GROUP_MAIN, 3, "loading.jpg", 480, 800, 512, 1024) };

        // The swap writes into the slot named by BACKGROUND01, which is 42, before
        // registerTextures runs, so the registered array already holds the substitute.
        // BACKGROUND01 is a compile-time constant declared further down, which Java allows here.
        // Only this one slot changes; BACKGROUND0, BACKGROUND02 and the rest are the same on every
        // screen. The substitute's arguments are written out in full, so later edits to the entry
        // at position 42 in the array literal are not carried over to it.
        if (Constants.SMALL_SCREEN) {
            // small screens use background.jpg in place of background01.jpg
            MAIN_TEXTURES[BACKGROUND01] = new Texture(0, 1, "background.jpg", 480, 1536, 767, 1536);
        }

		// Passes both lists, plus null as the third argument, to the base class. Because this is
		// the last statement, the array must be complete, including the small-screen swap, before
		// it is reached; anything assigned into MAIN_TEXTURES after this line would come after
		// registration.
		registerTextures(FIRST_TEXTURES, MAIN_TEXTURES, null);
	}

	/**
	 * Each value is the position in MAIN_TEXTURES of the file whose name it spells in upper case
	 * without the extension, so A_COVERLIGHTDOWN = 0 selects a_coverlightdown.png. The values run
	 * from 0 to 383 without gaps, in the same order as the array, and any change to the array
	 * order must be mirrored here.
	 */
	public final static int A_COVERLIGHTDOWN = 0;
	public final static int A_COVERLIGHTUP = 1;
	public final static int A_COVERTASKBOARD = 2;
	/**
	 * The eight menu buttons from 3 to 10 form default/pressed pairs (3/4, 5/6, 7/8, 9/10), and
	 * all are 186 x 57 padded to 256 x 64. In each pair, the pressed image's index is the default
	 * image's index plus 1.
	 */
	public final static int BTN_HELP_DEFAULT = 3;
	public final static int BTN_HELP_PRESSED = 4;
	public final static int BTN_MORE_DEFAULT = 5;
	public final static int BTN_MORE_PRESSED = 6;
	public final static int BTN_PLAY_DEFAULT = 7;
	public final static int BTN_PLAY_PRESSED = 8;
	public final static int BTN_SCORE_DEFAULT = 9;
	public final static int BTN_SCORE_PRESSED = 10;
	public final static int BTN_SHARE = 11;
	/**
	 * Two _A/_B pairs sit at 12/13 and 14/15, all 69 x 123 in 128 x 128. As with every _A/_B pair
	 * in this list, the _A constant is even and its partner is the next index.
	 */
	public final static int B_YOU_A = 12;
	public final static int B_YOU_B = 13;
	public final static int B_ZUO_A = 14;
	public final static int B_ZUO_B = 15;
	/**
	 * COVER is one of the full-frame 480 x 800 images padded to 512 x 1024, alongside BACKGROUND0,
	 * PAUSE_BLACK, HELP and LOADING.
	 */
	public final static int COVER = 16;
	public final static int MORE_NEW = 17;
	/**
	 * MUSIC_A and MUSIC_B, at 18 and 19, are the last two entries that pass 0 as the second
	 * constructor argument.
	 */
	public final static int MUSIC_A = 18;
	public final static int MUSIC_B = 19;
	/**
	 * From here on, entries pass 1 as the second constructor argument; A_CAVATARFIRE = 20 is the
	 * first such slot. Most entries from 20 to 40 are 360 x 53 in 512 x 64. The exceptions are
	 * A_FINISHACHIVS at 27, which is 360 x 82 in 512 x 128, and A_KILLBYLASER at 31, which is 360
	 * x 44.
	 */
	public final static int A_CAVATARFIRE = 20;
	public final static int A_CAVATARICE = 21;
	public final static int A_CAVATARSTONE = 22;
	public final static int A_DESOBS1 = 23;
	public final static int A_DESOBS2 = 24;
	public final static int A_EARNSHELL1 = 25;
	public final static int A_EARNSHELL2 = 26;
	public final static int A_FINISHACHIVS = 27;
	public final static int A_KILLARM = 28;
	public final static int A_KILLBODY = 29;
	public final static int A_KILLBULLET = 30;
	public final static int A_KILLBYLASER = 31;
	public final static int A_KILLHEAD = 32;
	public final static int A_KILLPLANE = 33;
	public final static int A_KILLTANK = 34;
	public final static int A_NOTOUCH = 35;
	public final static int A_PKILLARM = 36;
	public final static int A_PKILLBODY = 37;
	public final static int A_SCORE1 = 38;
	public final static int A_SCORE2 = 39;
	public final static int A_SCORE3 = 40;
	/**
	 * BACKGROUND0 (480 x 800) and BACKGROUND01/02 (480 x 1024) share the padded size 512 x 1024.
	 * BACKGROUND1 at 44 is shorter, 480 x 305 in 512 x 512, and BACKGROUND2 at 45 is 480 x 724.
	 */
	public final static int BACKGROUND0 = 41;
	/**
	 * This is the only slot the constructor may overwrite. With SMALL_SCREEN set, index 42 holds
	 * background.jpg at 480 x 1536 instead of background01.jpg at 480 x 1024, so code that draws
	 * through BACKGROUND01 cannot rely on a single height.
	 */
	public final static int BACKGROUND01 = 42;
	public final static int BACKGROUND02 = 43;
	public final static int BACKGROUND1 = 44;
	public final static int BACKGROUND2 = 45;
	/**
	 * Star sets for badguy, balcony, bird, dart, flowerpot, mammal and shell each take four
	 * consecutive slots: a base _star image at 11 x 14, then _star1 at 3 x 3, _star2 at 4 x 6 and
	 * _star3. Here the run is 46 to 49, so BADGUY_STAR + 3 = BADGUY_STAR3. Every _star3 is 7 x 8
	 * except shell's, which is 5 x 6.
	 */
	public final static int BADGUY_STAR = 46;
	public final static int BADGUY_STAR1 = 47;
	public final static int BADGUY_STAR2 = 48;
	public final static int BADGUY_STAR3 = 49;
	/**
	 * BALCONY (50) sits between the badguy and balcony star runs, so the balcony stars start at 51
	 * rather than directly after BADGUY_STAR3 at 49.
	 */
	public final static int BALCONY = 50;
	public final static int BALCONY_STAR = 51;
	public final static int BALCONY_STAR1 = 52;
	public final static int BALCONY_STAR2 = 53;
	public final static int BALCONY_STAR3 = 54;
	/**
	 * BANNER1 and BANNER2 share the size 398 x 159 padded to 512 x 256 and sit at adjacent
	 * indices.
	 */
	public final static int BANNER1 = 55;
	public final static int BANNER2 = 56;
	public final static int BIRD_STAR = 57;
	public final static int BIRD_STAR1 = 58;
	public final static int BIRD_STAR2 = 59;
	public final static int BIRD_STAR3 = 60;
	/**
	 * The file numbers in these names step by 2 (0001, 0003, … 0039), but the indices step by 1,
	 * so the twenty frames occupy 61 to 80. For example, blueman0039 is BLUEMAN0001 + 19 = 80.
	 * BLUEMANFLY follows at 81 and is a different size, 83 x 82.
	 */
	public final static int BLUEMAN0001 = 61;
	public final static int BLUEMAN0003 = 62;
	public final static int BLUEMAN0005 = 63;
	public final static int BLUEMAN0007 = 64;
	public final static int BLUEMAN0009 = 65;
	public final static int BLUEMAN0011 = 66;
	public final static int BLUEMAN0013 = 67;
	public final static int BLUEMAN0015 = 68;
	public final static int BLUEMAN0017 = 69;
	public final static int BLUEMAN0019 = 70;
	public final static int BLUEMAN0021 = 71;
	public final static int BLUEMAN0023 = 72;
	public final static int BLUEMAN0025 = 73;
	public final static int BLUEMAN0027 = 74;
	public final static int BLUEMAN0029 = 75;
	public final static int BLUEMAN0031 = 76;
	public final static int BLUEMAN0033 = 77;
	public final static int BLUEMAN0035 = 78;
	public final static int BLUEMAN0037 = 79;
	public final static int BLUEMAN0039 = 80;
	public final static int BLUEMANFLY = 81;
	/**
	 * Eight consecutive slots from 82 to 89. The first four images are 11 x 13 and the last four
	 * are 11 x 10, all padded to 16 x 16, so the drawn height changes partway through the run.
	 */
	public final static int BOOW1 = 82;
	public final static int BOOW2 = 83;
	public final static int BOOW3 = 84;
	public final static int BOOW4 = 85;
	public final static int BOOW5 = 86;
	public final static int BOOW6 = 87;
	public final static int BOOW7 = 88;
	public final static int BOOW8 = 89;
	/**
	 * BORDER is a tall strip, 42 x 1024 in 64 x 1024; its height is already a power of two and is
	 * not padded. BORDERSECTION next to it is a 42 x 57 piece of the same width.
	 */
	public final static int BORDER = 90;
	public final static int BORDERSECTION = 91;
	/**
	 * Sizes vary from slot to slot in the boss arm run from 92 to 97. For example, BOSSARMATTACK1
	 * is 327 x 405 in 512 x 512, while BOSSARMATTACK2 is 181 x 456 in 256 x 512, so stepping
	 * through these by offset cannot reuse the first image's size.
	 */
	public final static int BOSSARM = 92;
	public final static int BOSSARMATTACK1 = 93;
	public final static int BOSSARMATTACK2 = 94;
	public final static int BOSSARMATTACK3 = 95;
	public final static int BOSSARMWAITACTION1 = 96;
	public final static int BOSSARMWAITACTION2 = 97;
	/**
	 * BOSSBODY and BOSSBODYLIGHT share the size 437 x 437 padded to 512 x 512 and sit at adjacent
	 * indices.
	 */
	public final static int BOSSBODY = 98;
	public final static int BOSSBODYLIGHT = 99;
	/**
	 * The four ice images from 100 to 103 grow from 47 x 39 to 128 x 122. The three ice-attack
	 * images from 104 to 106 grow from 15 x 14 to 79 x 57. Neither run keeps one size.
	 */
	public final static int BOSSBODY_ICE1 = 100;
	public final static int BOSSBODY_ICE2 = 101;
	public final static int BOSSBODY_ICE3 = 102;
	public final static int BOSSBODY_ICE4 = 103;
	public final static int BOSSBODY_ICEATTACK1 = 104;
	public final static int BOSSBODY_ICEATTACK2 = 105;
	public final static int BOSSBODY_ICEATTACK3 = 106;
	/**
	 * BOSSHEAD and BOSSHEADLIGHT are 257 x 208, the four BOSSHEAD_APPEAR frames from 110 to 113
	 * are 257 x 209, and BOSSHEADBASE is 257 x 212; all are padded to 512 x 256. BOSSHEAD_LASER at
	 * 114 is a tall 87 x 929 image in 128 x 1024.
	 */
	public final static int BOSSHEAD = 107;
	public final static int BOSSHEADBASE = 108;
	public final static int BOSSHEADLIGHT = 109;
	public final static int BOSSHEAD_APPEAR1 = 110;
	public final static int BOSSHEAD_APPEAR2 = 111;
	public final static int BOSSHEAD_APPEAR3 = 112;
	public final static int BOSSHEAD_APPEAR4 = 113;
	public final static int BOSSHEAD_LASER = 114;
	public final static int BOSSHEAD_TANKLIGHT = 115;
	/**
	 * These entries are ordered by their file names as text, not by amount: 1000 is at 116, 10000
	 * at 117, 3000 at 118, 500 at 119 and 5000 at 120. Adding 1 to BOSS_500 gives 120, which is
	 * 5000, not the next larger amount, so look these up by name. Their widths differ (140 to 262)
	 * while the height stays 70.
	 */
	public final static int BOSS_1000 = 116;
	public final static int BOSS_10000 = 117;
	public final static int BOSS_3000 = 118;
	public final static int BOSS_500 = 119;
	public final static int BOSS_5000 = 120;
	/**
	 * The three rating images at 121 to 123 all measure 207 x 52 in 256 x 64.
	 */
	public final static int BOSS_EXCELLENT = 121;
	public final static int BOSS_GOODJOB = 122;
	public final static int BOSS_PERFECT = 123;
	/**
	 * Seven red bullet frames from 124 to 130, all 70 x 70 in 128 x 128, so BULLET_RED1 + 6 = 130
	 * is the last one. BULLET_TEAR at 131 is a separate 27 x 28 image.
	 */
	public final static int BULLET_RED1 = 124;
	public final static int BULLET_RED2 = 125;
	public final static int BULLET_RED3 = 126;
	public final static int BULLET_RED4 = 127;
	public final static int BULLET_RED5 = 128;
	public final static int BULLET_RED6 = 129;
	public final static int BULLET_RED7 = 130;
	public final static int BULLET_TEAR = 131;
	/**
	 * Button pairs with _A and _B suffixes sit side by side, with _A at the even index and _B at
	 * the next odd one, from 132/133 through 142/143. Most are 126 x 79; B_PAUSE is 94 x 56 in 128
	 * x 64 and B_RETRY is 119 x 79.
	 */
	public final static int B_24HROCK_A = 132;
	public final static int B_24HROCK_B = 133;
	public final static int B_MENU_A = 134;
	public final static int B_MENU_B = 135;
	public final static int B_MORE_A = 136;
	public final static int B_MORE_B = 137;
	public final static int B_PAUSE_A = 138;
	public final static int B_PAUSE_B = 139;
	public final static int B_RETRY_A = 140;
	public final static int B_RETRY_B = 141;
	public final static int B_SCORE_A = 142;
	public final static int B_SCORE_B = 143;
	/**
	 * CLOTHESLINE is 256 x 14; its width is already a power of two, so only the height is padded,
	 * to 16.
	 */
	public final static int CLOTHESLINE = 144;
	/**
	 * DART at 145 is followed by its four star slots, 146 to 149.
	 */
	public final static int DART = 145;
	public final static int DART_STAR = 146;
	public final static int DART_STAR1 = 147;
	public final static int DART_STAR2 = 148;
	public final static int DART_STAR3 = 149;
	/**
	 * Twenty-seven explosion frames from 150 to 176, all 96 x 96 in 128 x 128. File number n is at
	 * EXPLODEFIRE01 + (n - 1); for example, frame 27 is at 150 + 26 = 176.
	 */
	public final static int EXPLODEFIRE01 = 150;
	public final static int EXPLODEFIRE02 = 151;
	public final static int EXPLODEFIRE03 = 152;
	public final static int EXPLODEFIRE04 = 153;
	public final static int EXPLODEFIRE05 = 154;
	public final static int EXPLODEFIRE06 = 155;
	public final static int EXPLODEFIRE07 = 156;
	public final static int EXPLODEFIRE08 = 157;
	public final static int EXPLODEFIRE09 = 158;
	public final static int EXPLODEFIRE10 = 159;
	public final static int EXPLODEFIRE11 = 160;
	public final static int EXPLODEFIRE12 = 161;
	public final static int EXPLODEFIRE13 = 162;
	public final static int EXPLODEFIRE14 = 163;
	public final static int EXPLODEFIRE15 = 164;
	public final static int EXPLODEFIRE16 = 165;
	public final static int EXPLODEFIRE17 = 166;
	public final static int EXPLODEFIRE18 = 167;
	public final static int EXPLODEFIRE19 = 168;
	public final static int EXPLODEFIRE20 = 169;
	public final static int EXPLODEFIRE21 = 170;
	public final static int EXPLODEFIRE22 = 171;
	public final static int EXPLODEFIRE23 = 172;
	public final static int EXPLODEFIRE24 = 173;
	public final static int EXPLODEFIRE25 = 174;
	public final static int EXPLODEFIRE26 = 175;
	public final static int EXPLODEFIRE27 = 176;
	/**
	 * The flowerpot star run takes 177 to 180; no separate flowerpot image precedes it.
	 */
	public final static int FLOWERPOT_STAR = 177;
	public final static int FLOWERPOT_STAR1 = 178;
	public final static int FLOWERPOT_STAR2 = 179;
	public final static int FLOWERPOT_STAR3 = 180;
	/**
	 * GAMEOVER_BG is 371 x 444 in 512 x 512, the same width as PAUSE_BG at 298, which is shorter
	 * at 371 x 346.
	 */
	public final static int GAMEOVER_BG = 181;
	/**
	 * Three _A/_B pairs from 182 to 187, all 94 x 100 in 128 x 128, each _A followed by its _B.
	 */
	public final static int GAMEPAUSE_MENU_A = 182;
	public final static int GAMEPAUSE_MENU_B = 183;
	public final static int GAMEPAUSE_PLAY_A = 184;
	public final static int GAMEPAUSE_PLAY_B = 185;
	public final static int GAMEPAUSE_RETRY_A = 186;
	public final static int GAMEPAUSE_RETRY_B = 187;
	/**
	 * GAME_TASKBOARD (434 x 86 at 188) is a separate image from A_COVERTASKBOARD (467 x 158 at 2).
	 */
	public final static int GAME_TASKBOARD = 188;
	/**
	 * Twenty-four frames from 189 to 212, all 150 x 98 in 256 x 128. The two-digit file numbers
	 * keep text order equal to numeric order, so GATHERPOWER01 + 23 = 212 is frame 24.
	 */
	public final static int GATHERPOWER01 = 189;
	public final static int GATHERPOWER02 = 190;
	public final static int GATHERPOWER03 = 191;
	public final static int GATHERPOWER04 = 192;
	public final static int GATHERPOWER05 = 193;
	public final static int GATHERPOWER06 = 194;
	public final static int GATHERPOWER07 = 195;
	public final static int GATHERPOWER08 = 196;
	public final static int GATHERPOWER09 = 197;
	public final static int GATHERPOWER10 = 198;
	public final static int GATHERPOWER11 = 199;
	public final static int GATHERPOWER12 = 200;
	public final static int GATHERPOWER13 = 201;
	public final static int GATHERPOWER14 = 202;
	public final static int GATHERPOWER15 = 203;
	public final static int GATHERPOWER16 = 204;
	public final static int GATHERPOWER17 = 205;
	public final static int GATHERPOWER18 = 206;
	public final static int GATHERPOWER19 = 207;
	public final static int GATHERPOWER20 = 208;
	public final static int GATHERPOWER21 = 209;
	public final static int GATHERPOWER22 = 210;
	public final static int GATHERPOWER23 = 211;
	public final static int GATHERPOWER24 = 212;
	/**
	 * Twelve frames from 213 to 224. As with blueman, the file numbers step by 2 (0001 to 0023)
	 * while the indices step by 1, so greenman0023 is at 213 + 11 = 224. All are 77 x 98 in 128 x
	 * 128.
	 */
	public final static int GREENMAN0001 = 213;
	public final static int GREENMAN0003 = 214;
	public final static int GREENMAN0005 = 215;
	public final static int GREENMAN0007 = 216;
	public final static int GREENMAN0009 = 217;
	public final static int GREENMAN0011 = 218;
	public final static int GREENMAN0013 = 219;
	public final static int GREENMAN0015 = 220;
	public final static int GREENMAN0017 = 221;
	public final static int GREENMAN0019 = 222;
	public final static int GREENMAN0021 = 223;
	public final static int GREENMAN0023 = 224;
	/**
	 * ICON_BASE_LIGHT is 49 x 49 in 64 x 64, and ICON_DART is 26 x 26 in 32 x 32. The plan and
	 * tank icons that follow are all 28 x 28.
	 */
	public final static int ICON_BASE_LIGHT = 225;
	public final static int ICON_DART = 226;
	/**
	 * The plan icons are ordered as text, so ICON_PLAN10 (228) sits between ICON_PLAN1 (227) and
	 * ICON_PLAN2 (229). For k from 2 to 10, ICON_PLAN1 + (k - 1) is not the icon for k; for
	 * example, k = 2 gives 228, which is ICON_PLAN10, and k = 9 gives 235, which is ICON_PLAN8.
	 */
	public final static int ICON_PLAN1 = 227;
	public final static int ICON_PLAN10 = 228;
	public final static int ICON_PLAN2 = 229;
	public final static int ICON_PLAN3 = 230;
	public final static int ICON_PLAN4 = 231;
	public final static int ICON_PLAN5 = 232;
	public final static int ICON_PLAN6 = 233;
	public final static int ICON_PLAN7 = 234;
	public final static int ICON_PLAN8 = 235;
	public final static int ICON_PLAN9 = 236;
	/**
	 * Nine tank icons from 237 to 245. Their names are zero-padded to four digits, so text order
	 * matches numeric order, unlike the plan icons above.
	 */
	public final static int ICON_TANK0001 = 237;
	public final static int ICON_TANK0002 = 238;
	public final static int ICON_TANK0003 = 239;
	public final static int ICON_TANK0004 = 240;
	public final static int ICON_TANK0005 = 241;
	public final static int ICON_TANK0006 = 242;
	public final static int ICON_TANK0007 = 243;
	public final static int ICON_TANK0008 = 244;
	public final static int ICON_TANK0009 = 245;
	/**
	 * Fifteen frames from 246 to 260, each 288 x 216 in 512 x 256, the same size as
	 * REDMAN_FIRE_LIGHT at 325.
	 */
	public final static int JETFIRE01 = 246;
	public final static int JETFIRE02 = 247;
	public final static int JETFIRE03 = 248;
	public final static int JETFIRE04 = 249;
	public final static int JETFIRE05 = 250;
	public final static int JETFIRE06 = 251;
	public final static int JETFIRE07 = 252;
	public final static int JETFIRE08 = 253;
	public final static int JETFIRE09 = 254;
	public final static int JETFIRE10 = 255;
	public final static int JETFIRE11 = 256;
	public final static int JETFIRE12 = 257;
	public final static int JETFIRE13 = 258;
	public final static int JETFIRE14 = 259;
	public final static int JETFIRE15 = 260;
	/**
	 * Nineteen frames from 261 to 279, each a thin 400 x 20 strip padded to 512 x 32.
	 * LINEAPPEARLIGHT01 + 18 = 279 is the last.
	 */
	public final static int LINEAPPEARLIGHT01 = 261;
	public final static int LINEAPPEARLIGHT02 = 262;
	public final static int LINEAPPEARLIGHT03 = 263;
	public final static int LINEAPPEARLIGHT04 = 264;
	public final static int LINEAPPEARLIGHT05 = 265;
	public final static int LINEAPPEARLIGHT06 = 266;
	public final static int LINEAPPEARLIGHT07 = 267;
	public final static int LINEAPPEARLIGHT08 = 268;
	public final static int LINEAPPEARLIGHT09 = 269;
	public final static int LINEAPPEARLIGHT10 = 270;
	public final static int LINEAPPEARLIGHT11 = 271;
	public final static int LINEAPPEARLIGHT12 = 272;
	public final static int LINEAPPEARLIGHT13 = 273;
	public final static int LINEAPPEARLIGHT14 = 274;
	public final static int LINEAPPEARLIGHT15 = 275;
	public final static int LINEAPPEARLIGHT16 = 276;
	public final static int LINEAPPEARLIGHT17 = 277;
	public final static int LINEAPPEARLIGHT18 = 278;
	public final static int LINEAPPEARLIGHT19 = 279;
	/**
	 * Twelve frames from 280 to 291, each 83 x 92 in 128 x 128.
	 */
	public final static int MACHINE01 = 280;
	public final static int MACHINE02 = 281;
	public final static int MACHINE03 = 282;
	public final static int MACHINE04 = 283;
	public final static int MACHINE05 = 284;
	public final static int MACHINE06 = 285;
	public final static int MACHINE07 = 286;
	public final static int MACHINE08 = 287;
	public final static int MACHINE09 = 288;
	public final static int MACHINE10 = 289;
	public final static int MACHINE11 = 290;
	public final static int MACHINE12 = 291;
	/**
	 * The mammal star run takes 292 to 295, laid out like the other star sets.
	 */
	public final static int MAMMAL_STAR = 292;
	public final static int MAMMAL_STAR1 = 293;
	public final static int MAMMAL_STAR2 = 294;
	public final static int MAMMAL_STAR3 = 295;
	/**
	 * OBSTACLEBASE is 27 x 45 padded to 32 x 64, and OBSTACLECI is 44 x 15 padded to 64 x 16.
	 */
	public final static int OBSTACLEBASE = 296;
	public final static int OBSTACLECI = 297;
	/**
	 * PAUSE_BG is 371 x 346 in 512 x 512. PAUSE_BLACK is a full 480 x 800 jpg like COVER.
	 */
	public final static int PAUSE_BG = 298;
	public final static int PAUSE_BLACK = 299;
	/**
	 * PAUSE_DEFAULT and PAUSE_PRESSED (300/301) have the same 94 x 56 size as B_PAUSE_A/B at
	 * 138/139, but they are separate slots backed by different files.
	 */
	public final static int PAUSE_DEFAULT = 300;
	public final static int PAUSE_PRESSED = 301;
	/**
	 * Ten frames whose file numbers step by 4 (0001, 0005, … 0037) while the indices step by 1,
	 * from 302 to 311. For example, plan0037 is PLAN0001 + 9 = 311. All are 75 x 75.
	 */
	public final static int PLAN0001 = 302;
	public final static int PLAN0005 = 303;
	public final static int PLAN0009 = 304;
	public final static int PLAN0013 = 305;
	public final static int PLAN0017 = 306;
	public final static int PLAN0021 = 307;
	public final static int PLAN0025 = 308;
	public final static int PLAN0029 = 309;
	public final static int PLAN0033 = 310;
	public final static int PLAN0037 = 311;
	/**
	 * Eight fly frames from 312 to 319 and five ready frames from 320 to 324, all 70 x 130 in 128
	 * x 256. The three-digit padding keeps text order equal to numeric order within each run.
	 */
	public final static int REDMANFLY001 = 312;
	public final static int REDMANFLY002 = 313;
	public final static int REDMANFLY003 = 314;
	public final static int REDMANFLY004 = 315;
	public final static int REDMANFLY005 = 316;
	public final static int REDMANFLY006 = 317;
	public final static int REDMANFLY007 = 318;
	public final static int REDMANFLY008 = 319;
	public final static int REDMANREADY001 = 320;
	public final static int REDMANREADY002 = 321;
	public final static int REDMANREADY003 = 322;
	public final static int REDMANREADY004 = 323;
	public final static int REDMANREADY005 = 324;
	/**
	 * REDMAN_FIRE_LIGHT at 325 is a single image placed after the ready run, not another frame of
	 * it, so REDMANREADY001 + 5 lands here rather than on a sixth ready frame.
	 */
	public final static int REDMAN_FIRE_LIGHT = 325;
	/**
	 * These entries are ordered as text: SCORE50 comes after SCORE300, at 329. It is also
	 * narrower, 75 x 29 against 86 x 29 for the three larger values.
	 */
	public final static int SCORE100 = 326;
	public final static int SCORE200 = 327;
	public final static int SCORE300 = 328;
	public final static int SCORE50 = 329;
	/**
	 * SCOREBOARD (330) and SCORE_BG (334) both measure 155 x 56 in 256 x 64.
	 */
	public final static int SCOREBOARD = 330;
	/**
	 * SCORES_BEST, SCORES_CURRENT, SCORES_GAME and SCORE_TASK (331, 332, 333 and 335) are the only
	 * entries built with the seven-argument Texture constructor and a trailing 10. SCORE_BG, at
	 * 334 among them, uses the six-argument form. Moving any of the four keeps that extra argument
	 * with its entry.
	 */
	public final static int SCORES_BEST = 331;
	public final static int SCORES_CURRENT = 332;
	public final static int SCORES_GAME = 333;
	public final static int SCORE_BG = 334;
	public final static int SCORE_TASK = 335;
	/**
	 * SHARE (336, 88 x 88) and BTN_SHARE (11, 100 x 100) are separate images in different ranges.
	 */
	public final static int SHARE = 336;
	/**
	 * SHELL and SHELL_LIGHT are both 219 x 219 in 256 x 256. SHELL_EMPTY between them is smaller,
	 * 80 x 80 in 128 x 128.
	 */
	public final static int SHELL = 337;
	public final static int SHELL_EMPTY = 338;
	public final static int SHELL_LIGHT = 339;
	/**
	 * The shell star run takes 340 to 343; its _star3 is 5 x 6, smaller than the other sets' 7 x
	 * 8.
	 */
	public final static int SHELL_STAR = 340;
	public final static int SHELL_STAR1 = 341;
	public final static int SHELL_STAR2 = 342;
	public final static int SHELL_STAR3 = 343;
	/**
	 * Five frames with odd file numbers (0001 to 0009) at consecutive indices from 344 to 348, all
	 * 77 x 49 in 128 x 64.
	 */
	public final static int SUPERMANDEAD0001 = 344;
	public final static int SUPERMANDEAD0003 = 345;
	public final static int SUPERMANDEAD0005 = 346;
	public final static int SUPERMANDEAD0007 = 347;
	public final static int SUPERMANDEAD0009 = 348;
	/**
	 * Four jump frames from 349 to 352 with consecutive file numbers, all 40 x 39 in 64 x 64.
	 */
	public final static int SUPERMANJUMP0001 = 349;
	public final static int SUPERMANJUMP0002 = 350;
	public final static int SUPERMANJUMP0003 = 351;
	public final static int SUPERMANJUMP0004 = 352;
	/**
	 * Sixteen run frames from 353 to 368, all 53 x 77 in 64 x 128. SUPERMANRUN0001 + 15 = 368 is
	 * the last.
	 */
	public final static int SUPERMANRUN0001 = 353;
	public final static int SUPERMANRUN0002 = 354;
	public final static int SUPERMANRUN0003 = 355;
	public final static int SUPERMANRUN0004 = 356;
	public final static int SUPERMANRUN0005 = 357;
	public final static int SUPERMANRUN0006 = 358;
	public final static int SUPERMANRUN0007 = 359;
	public final static int SUPERMANRUN0008 = 360;
	public final static int SUPERMANRUN0009 = 361;
	public final static int SUPERMANRUN0010 = 362;
	public final static int SUPERMANRUN0011 = 363;
	public final static int SUPERMANRUN0012 = 364;
	public final static int SUPERMANRUN0013 = 365;
	public final static int SUPERMANRUN0014 = 366;
	public final static int SUPERMANRUN0015 = 367;
	public final static int SUPERMANRUN0016 = 368;
	/**
	 * Nine frames from 369 to 377, all 63 x 69 in 64 x 128. There are as many as tank icons, so
	 * for k from 0 to 8, TANK0001 + k and ICON_TANK0001 + k name files with the same number.
	 */
	public final static int TANK0001 = 369;
	public final static int TANK0002 = 370;
	public final static int TANK0003 = 371;
	public final static int TANK0004 = 372;
	public final static int TANK0005 = 373;
	public final static int TANK0006 = 374;
	public final static int TANK0007 = 375;
	public final static int TANK0008 = 376;
	public final static int TANK0009 = 377;
	/**
	 * TASK_GOU_A/B (378/379) are 24 x 24, TASK_X is 25 x 24, and TASK_SCORE is 70 x 16 in 128 x
	 * 16; only its width is padded.
	 */
	public final static int TASK_GOU_A = 378;
	public final static int TASK_GOU_B = 379;
	public final static int TASK_SCORE = 380;
	public final static int TASK_X = 381;
	/**
	 * HELP is the only entry that passes 2 as the second constructor argument. It is a full-frame
	 * 480 x 800 jpg in 512 x 1024.
	 */
	public final static int HELP = 382;
	/**
	 * LOADING is the last slot and the only entry that passes 3. An image appended after
	 * loading.jpg would take 384, while one inserted earlier would shift HELP and LOADING too.
	 */
	public final static int LOADING = 383;
}
