/*
 * Declares every sound effect of the game as a shared SoundType, each built from a raw resource
 * id, a boolean flag and a float. All of them are gathered in ALL_SOUNDS so code can walk the full
 * set. The objects are created once, when the class initialises, and every user shares the same
 * instances.
 */
package com.melverio.game.cityjump.global;

import com.melverio.game.cityjump.R;
import com.melverio.game.sound.SoundType;

public class Sounds {
	
	/**
	 * The only sound created with the flag set to false; each of the other 34 passes true.
	 */
	public static final SoundType Background     = new SoundType(R.raw.background , false , 1);
	
	public static final SoundType Jump     = new SoundType(R.raw.jump , true, 1);
	public static final SoundType Land     = new SoundType(R.raw.land, true, 1);
	public static final SoundType Shell_off  = new SoundType(R.raw.shell_off, true, 1);
	/**
	 * Its float is 0.9, one of only two values other than 1 in this class.
	 */
	public static final SoundType Shell_on   = new SoundType(R.raw.shell_on, true, 0.9f);
	
	public static final SoundType Throw_dart = new SoundType(R.raw.throw_dart, true, 1);
	
	public static final SoundType Trans_fireman = new SoundType(R.raw.trans_fireman, true, 1);
	public static final SoundType Trans_fireman_fly = new SoundType(R.raw.trans_fireman_fly, true, 1);
	public static final SoundType Trans_stoneman   = new SoundType(R.raw.trans_stoneman, true, 1);
	public static final SoundType Trans_stoneman_run = new SoundType(R.raw.trans_stoneman_run, true, 1);
	public static final SoundType Trans_stoneman_stop = new SoundType(R.raw.trans_stoneman_stop, true, 1);
	public static final SoundType Trans_waterman   = new SoundType(R.raw.trans_waterman, true, 1);
	public static final SoundType Trans_waterman_jump   = new SoundType(R.raw.trans_waterman_jump, true, 1);
	public static final SoundType Trans_waterman_slip   = new SoundType(R.raw.trans_waterman_slip, true, 1);
		
	public static final SoundType Die     = new SoundType(R.raw.die, true, 1);
	public static final SoundType Btn_click    = new SoundType(R.raw.btn_click, true, 1);
	
	public static final SoundType Firecrackers    = new SoundType(R.raw.firecrackers, true, 1);
	
	public static final SoundType Hit_badguy    = new SoundType(R.raw.hit_badguy, true, 1);
	public static final SoundType Hit_balcony   = new SoundType(R.raw.hit_balcony, true, 1);
	public static final SoundType Hit_ice       = new SoundType(R.raw.hit_ice, true, 1);
	public static final SoundType Hit_bird      = new SoundType(R.raw.hit_bird, true, 1);
	public static final SoundType Hit_dart      = new SoundType(R.raw.hit_dart, true, 1);
	
	public static final SoundType Arm_attack      = new SoundType(R.raw.arm_attack, true, 1);
	public static final SoundType Arm_streth      = new SoundType(R.raw.arm_streth, true, 1);
	public static final SoundType Bombbang      = new SoundType(R.raw.bombbang, true, 1);
	/**
	 * Float 1.2, the only value above 1 here.
	 */
	public static final SoundType Bossbody_bullet      = new SoundType(R.raw.bossbody_bullet, true, 1.2f);
	public static final SoundType Bossbody_freenze      = new SoundType(R.raw.bossbody_freenze, true, 1);
	public static final SoundType Bossbody_glacialray      = new SoundType(R.raw.bossbody_glacialray, true, 1);
	public static final SoundType Ci_streth      = new SoundType(R.raw.ci_streth, true, 1);
	public static final SoundType Head_airdrop      = new SoundType(R.raw.head_airdrop, true, 1);
	public static final SoundType Head_down      = new SoundType(R.raw.head_down, true, 1);
	public static final SoundType Head_lanser      = new SoundType(R.raw.head_lanser, true, 1);
	
	public static final SoundType Hit_mammal    = new SoundType(R.raw.hit_mammal, true, 1);
	public static final SoundType Boss_underAttack    = new SoundType(R.raw.boss_underattack, true, 1);
	public static final SoundType LevelUp    = new SoundType(R.raw.levelup, true, 1);	


	/**
	 * Java runs static initialisers in text order, so this array must follow the constants it
	 * names. All 35 constants appear exactly once, but not in declaration order: general and hit
	 * sounds first, then transform sounds, then boss sounds, with Trans_fireman_fly,
	 * Boss_underAttack and LevelUp at the end. A sound left out of this array is absent from
	 * anything that iterates it.
	 */
	public static final SoundType[] ALL_SOUNDS = new SoundType[]{ 
		Background , Btn_click, Die, Firecrackers,
		Hit_badguy, Hit_balcony, Hit_bird, Hit_dart,
		Hit_ice, Hit_mammal, Jump, Land, Shell_off, Shell_on,
		Throw_dart, Trans_fireman, Trans_stoneman, Trans_stoneman_run, Trans_stoneman_stop,
		Trans_waterman_jump, Trans_waterman_slip, Trans_waterman,
		Arm_attack, Arm_streth, Bombbang, Bossbody_bullet, Bossbody_freenze,
		Bossbody_glacialray, Ci_streth, Head_airdrop, Head_down, Head_lanser, Trans_fireman_fly, Boss_underAttack, LevelUp};
	
	
}
