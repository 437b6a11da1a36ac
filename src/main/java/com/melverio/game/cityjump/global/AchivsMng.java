/*
 * Tracks the two achievement tasks of the player's current level and raises the level once both
 * are stored as done. updateLevel loads the level from Preference and picks the level's pair of
 * AchivementType entries. initMark then arms a tracker in the Game for each unfinished task,
 * passing its task index 0 or 1. completeAchiv shows a finished task and sets its flag, and the
 * static checkAchiv saves the flags and advances the level. Level state lives in static fields, so
 * every instance and the static method share it.
 */
package com.melverio.game.cityjump.global;

import android.app.Activity;

import com.melverio.game.cityjump.Preference;
import com.melverio.game.cityjump.game.Game;

public class AchivsMng {
	
	private AchivementType[] _types;
	private Activity _ac;
	private Game _game;
	public static int _level;
	public static int _multiScore;
	public static boolean task0;
	public static boolean task1;
	public static boolean levelup;
	public static boolean noshow;
	public AchivsMng(Activity ac) {
		_ac = ac;
		_types = new AchivementType[2];
		updateLevel(Preference.getTask0Complete(ac),Preference.getTask1Complete(ac));
	}
	
	public void updateLevel(boolean isTask0Complete, boolean isTask1Complete){
		_level = Preference.getLevel(_ac);
		levelup = false;
		// Level 3 gives a multiplier of 13.
		_multiScore = _level + 10;
		// Level 10 lies past the last pair (types has 20 entries, indexes 0 to 19), so tasks are
		// hidden and _types is left untouched.
		if(_level == 10){
			noshow = true;
		}
		else{
			noshow = false;
			_types[0] = AchivementType.types[_level * 2];
			_types[1] = AchivementType.types[_level * 2 + 1];
			task0 = isTask0Complete;
			task1 = isTask1Complete;
		}
	}
	
	public AchivementType[] getAchivsTypes(){
		return _types;
	}
	
	public void initMark(Game game){	
		_game = game;
		if(!noshow){
			switch(_level){
			case 0:
				if(!task0)game.getIndicatorSprite().openIce(0);
				if(!task1)game.getCollisionResult().openTank(1, 5);
				break;
			case 1:
				if(!task0)game.getScoreSprite().openAchiv(5000, 0);
				if(!task1)game.getCollisionResult().openShell(1, 1);
				break;
			case 2:
				if(!task0)game.getBosArm().openKill(0);
				if(!task1)game.getCollisionResult().openObs(1, 3);
				break;
			case 3:
				if(!task0)game.getCollisionResult().openDart(0, 15);
				if(!task1){game.getCollisionResult().openTouch();game.getScoreSprite().openTouch(1);}
				break;
			case 4:
				if(!task0)game.getBossBody().openKill(0);
				if(!task1)game.getCollisionResult().openShell(1, 5);
				break;
			case 5:
				if(!task0)game.getScoreSprite().openAchiv(20000, 0);
				if(!task1)game.getBosArm().openPerfectKill(1);
				break;	
			case 6:
				if(!task0)game.getIndicatorSprite().openStone(0);
				if(!task1)game.getCollisionResult().openObs(1, 7);
				break;
			case 7:
				if(!task0)game.getBossBody().openPefectKill(0);
				if(!task1)game.getCollisionResult().openPlane(1, 20);
				break;
			case 8:
				if(!task0)game.getBossHead().openKill(0);
				if(!task1)game.getBossHead().openJumpAchiv(1);
				break;
			case 9:
				if(!task0)game.getScoreSprite().openAchiv(99999, 0);
				if(!task1)game.getIndicatorSprite().openFire(1);
				break;
		    default:break;
				
			}
		}
	}
	
	/**
	 * Needs initMark first, because it uses the Game stored there; any index other than 0 marks
	 * task 1.
	 */
	public void completeAchiv(int index){
		_game.getTaskBoard().init(AchivementType.types[_level * 2 +index]);
		if(index == 0){
			task0 = true;
		}
		else{
			task1 = true;
		}
	}
	
	public synchronized static void checkAchiv(Activity ac){
		if(!noshow){
			if(task0)Preference.setTask0(ac, true);
			if(task1)Preference.setTask1(ac, true);
			// Reads the stored flags rather than the fields, so a task saved in an earlier session
			// still counts; on level-up both flags are reset, and levelup stays true until the
			// next updateLevel.
			if(Preference.getTask0Complete(ac) && Preference.getTask1Complete(ac)) {
				Preference.setLevel(ac, _level + 1);
				Preference.setTask0(ac, false);
				Preference.setTask1(ac, false);
				levelup = true;
			}
		}
		
	}
}
