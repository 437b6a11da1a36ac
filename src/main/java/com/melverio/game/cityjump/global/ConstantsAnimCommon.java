package com.melverio.game.cityjump.global;

/**
 * Animation frames shared by the ninja, the boss and effects, as positions in GLTextures'
 * MAIN_TEXTURES (file names in the comments). Static int[] fields, like ConstantsAnimCity.
 */
public class ConstantsAnimCommon {
	// supermanrun0001..0016
	public static final int[] NINJA_CLIMB_IDS = {353, 354, 355, 356, 357, 358, 359, 360, 361, 362, 363, 364, 365, 366, 367, 368};
	// supermanjump0001..0004
	public static final int[] NINJA_JUMP_IDS = {349, 350, 351, 352};
	// supermandead0001..0009 (odd numbers)
	public static final int[] NINJA_FALL_IDS = {344, 345, 346, 347, 348};
	// banner1, banner2
	public static final int[] BANNER = {55, 56};
	// lineappearlight01..19
	public static final int[] LINE_APPEAR_LIGHT = {261, 262, 263, 264, 265, 266, 267, 268, 269, 270, 271, 272, 273, 274, 275, 276, 277, 278, 279};
	// bossbody_ice1..4; Ice loads exactly 4
	public static final int[] BOSS_BODY_ICE = {100, 101, 102, 103};
	// jetfire01..15
	public static final int[] BOSS_BODY_JET_FIRE = {246, 247, 248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260};
	// bosshead_appear1..4
	public static final int[] BOSS_HEAD_APPEAR = {110, 111, 112, 113};
	// APPEAR backwards; BossHead steps it by BOSS_HEAD_APPEAR.length
	public static final int[] BOSS_HEAD_DISAPPEAR = {113, 112, 111, 110};
	// gatherpower01..24
	public static final int[] BOSS_HEAD_GATHERPOWER = {189, 190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212};
	// explodefire01..27
	public static final int[] EXPLODE_FIRE = {150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 166, 167, 168, 169, 170, 171, 172, 173, 174, 175, 176};
}
