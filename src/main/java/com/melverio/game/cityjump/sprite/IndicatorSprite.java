/*
 * Counts captures of whitelisted enemies and transforms the ninja after three captures in a row of
 * one kind. It shows one to three icons for the current streak. Three handlers (Bird, Mammal,
 * Dart) are built once; add picks the handler whose related class matches the caught enemy,
 * restarting its count when the kind changes. When the count reaches three, add calls the
 * handler's transAvatar, sets the avatar flag and advances whichever achievement task was opened
 * by openIce, openStone or openFire. clear drops the current type.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.indicatorSprite.IndBird;
import com.melverio.game.cityjump.indicatorSprite.IndDart;
import com.melverio.game.cityjump.indicatorSprite.IndMammal;
import com.melverio.game.cityjump.indicatorSprite.IndicatorTypeAbstract;
import com.melverio.game.cityjump.indicatorSprite.IndicatorTypeInt;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class IndicatorSprite implements Sprite {

	/**
	 * Must equal the number of handlers stored in _types, because getTypeByTarget loops over
	 * exactly this many.
	 */
	private int TRANS_TYPE_NUMBER = 3;// 变身类型个数
	private Game _game;
	private boolean _isAvatar;
	
	private boolean _opneFire;// 连续变身为Bird的任务开关
	/**
	 * Transformations into Bird in a row while the fire task is open; it is set to 0 by openFire
	 * and by any other kind.
	 */
	private int _fire;
	
	private boolean _openStone;// 连续变身为Mammal的任务开关
	private int _stone;
	
	/**
	 * Achievement index handed to completeAchiv; it is shared by all three tasks, so the most
	 * recent open call decides it.
	 */
	private int _taskIndex;
	
	private boolean _openIce;// 变身为Dart的任务开关
	// 当捕捉到三次某种生物后，可变身为该生物
	private IndicatorTypeInt _type;// 当前收集的生物
	
	private BitmapSeriesIdentical _bmpsIconPlan;
	
	private BitmapSeriesIdentical _bmpsIconTank;
	
	/**
	 * Direction of the Dart icon's pulse: true grows the scale and false shrinks it.
	 */
	private boolean _icon_bigger;
	
    private float _scale;
    
    private Bitmap _icon_dart;
    
    private Bitmap _icon_baseLight;

	// 变身类型
	private IndicatorTypeAbstract[] _types;

	public IndicatorSprite(Game game, GLTextures glTextures) {
		// 初始化成员变量
		_game = game;
		_isAvatar = false;
		_opneFire = false;
		_openStone = false;
		_openIce = false;
		//添加 变身类型
		_scale = ConstantsGame.ICON_INIT_SCALE;
		// Lookup goes by each handler's related class, so the order of entries does not affect
		// which handler is chosen.
		_types = new IndicatorTypeAbstract[TRANS_TYPE_NUMBER];
		_types[0] = new IndBird(_game,glTextures);
			
		_types[1] = new IndMammal(_game,glTextures);

		_types[2] = new IndDart(_game,glTextures);
		
		_bmpsIconPlan = new BitmapSeriesIdentical(glTextures, ConstantsAnimCity.ICON_PLAN);
		_bmpsIconTank = new BitmapSeriesIdentical(glTextures, ConstantsAnimCity.ICON_TANK);
		
		_icon_dart = _game.getBmpStore().load(glTextures, 226);
		_icon_baseLight = _game.getBmpStore().load(glTextures, 225);
		
	}

	// =============================更新功能============================= //

	@Override
	public void calc() {
	}
	
	/**
	 * The ice task has no counter; the first Dart transformation while it is open completes it.
	 */
	public void openIce(int taskIndex){
		
		_openIce = true;
		_taskIndex = taskIndex;

	}
	
	public void openStone(int taskIndex){
		_openStone = true;
		_stone = 0;
		_taskIndex = taskIndex;

	}

	public void openFire(int taskIndex){
		
		_opneFire = true;
		_fire = 0;
		_taskIndex = taskIndex;

	}

	// =============================渲染功能============================= //
	@Override
	public void draw(GL10 gl) {
		// Nothing is drawn until the first capture sets a type, or after clear.
		if(_type != null){
			float y = Constants.TRANS_ICON_Y;
			if (_type.getRelateClass().equals(Bird.class)) {
				
				_bmpsIconPlan.setFrame((int)(_game.getGameTime() / Constants.ANIM_FRAME_MS));
				
				// The cases fall through on purpose: a count of 3 draws icons at X3, X2 and X1, 2
				// draws two and 1 draws one. A count of 0, or 4 or more from further captures
				// after transforming, draws none.
				switch (_type.getCount()) {
				case 3:
					showIconBird(gl, y, Constants.TRANS_ICON_X3);
				case 2:
					showIconBird(gl, y, Constants.TRANS_ICON_X2);
				case 1:
					showIconBird(gl, y, Constants.TRANS_ICON_X1);
				}
				
			}else if (_type.getRelateClass().equals(Mammal.class)) {
				
				_bmpsIconTank.setFrame((int)(_game.getGameTime() / Constants.ANIM_FRAME_MS));
				
				switch (_type.getCount()) {
				case 3:
					showIconTank(gl, y, Constants.TRANS_ICON_X3);
				case 2:
					showIconTank(gl, y, Constants.TRANS_ICON_X2);
				case 1:
					showIconTank(gl, y, Constants.TRANS_ICON_X1);
				}
				
			}else{
				
				// The scale moves by ICON_DELTA_SCALE each frame between the least and most
				// values. When a step would pass a bound, it is clamped to that bound and the
				// direction flips.
				if(_icon_bigger){
					if(_scale + ConstantsGame.ICON_DELTA_SCALE  > ConstantsGame.ICON_MOST_SCALE){
						_scale = ConstantsGame.ICON_MOST_SCALE;
						_icon_bigger = !_icon_bigger;
					}else{
						_scale += ConstantsGame.ICON_DELTA_SCALE;
					}
				}else{
					if(_scale - ConstantsGame.ICON_DELTA_SCALE  < ConstantsGame.ICON_LEAST_SCALE){
						_scale = ConstantsGame.ICON_LEAST_SCALE;
						_icon_bigger = !_icon_bigger;
					}else{
						_scale -= ConstantsGame.ICON_DELTA_SCALE;
					}
				}
				
				switch (_type.getCount()) {
				case 3:
					showIconDart(gl, y, Constants.TRANS_ICON_X3);
				case 2:
					showIconDart(gl, y, Constants.TRANS_ICON_X2);
				case 1:
					showIconDart(gl, y, Constants.TRANS_ICON_X1);
				}
				
			}
		}
		
	}
	
	private void showIconBird(GL10 gl , float y , float x){
		gl.glPushMatrix();
		gl.glTranslatef(x - _icon_baseLight.getWidth()/2f, y - _icon_baseLight.getHeight()/2f , 0);
		_icon_baseLight.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(x - _bmpsIconPlan.getWidth()/2f, y - _bmpsIconPlan.getHeight()/2f , 0);
		_bmpsIconPlan.draw(gl);
		gl.glPopMatrix();
	}
	
	private void showIconTank(GL10 gl , float y , float x){
		gl.glPushMatrix();
		gl.glTranslatef(x - _icon_baseLight.getWidth()/2f, y - _icon_baseLight.getHeight()/2f , 0);
		_icon_baseLight.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(x - _bmpsIconTank.getWidth()/2f, y - _bmpsIconTank.getHeight()/2f , 0);
		_bmpsIconTank.draw(gl);
		gl.glPopMatrix();
	}
	
	private void showIconDart(GL10 gl , float y , float x){
		
		gl.glPushMatrix();
		gl.glTranslatef(x - _icon_baseLight.getWidth()/2f, y - _icon_baseLight.getHeight()/2f , 0);
		_icon_baseLight.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		// Translating to the icon centre before scaling and shifting by minus half the size
		// afterwards makes the dart pulse around its centre instead of its corner.
		gl.glTranslatef(x, y, 0);
		gl.glScalef(_scale, _scale, 1);
		gl.glTranslatef(-_icon_dart.getWidth()/2f, -_icon_dart.getHeight()/2f , 0);
		_icon_dart.draw(gl);
		gl.glPopMatrix();
	}
	
	@Override
	public void getRect(RectF rect) {
	}

	public void add(Enemy collisionable) {
		Class targetClazz = collisionable.getClass();
		// Enemies whose class is not in the game's white list are ignored entirely.
		if (Game.WHITE_LIST.contains(targetClazz)){
			// Class objects are compared by identity; catching a different kind switches handler
			// and resets its count, so that capture counts as 1.
			if (_type == null || _type.getRelateClass() != targetClazz) {
				_type = getTypeByTarget(targetClazz);
				_type.reset();
			}
			_type.addCount();
			// The exact test means the transformation fires once per streak; more captures of the
			// same kind raise the count past 3 without transforming again.
			if (_type.getCount() == 3) {// 当捕捉到三次该物体时，变身
				_type.transAvatar();
				_isAvatar = true;
				// 完成相关的Achievement
				checkAchivs(targetClazz);
			}
		}
	}
	
	/**
	 * Counts a Bird capture directly, without the white-list check that add(Enemy) applies.
	 */
	public void add() {
		Class targetClazz = Bird.class;
		if (_type == null || _type.getRelateClass() != targetClazz) {
			_type = getTypeByTarget(targetClazz);
			_type.reset();
		}
		_type.addCount();
		if (_type.getCount() == 3) {// 当捕捉到三次该物体时，变身
			_type.transAvatar();
			_isAvatar = true;
			// 完成相关的Achievement
			checkAchivs(targetClazz);
		}
	}

	/**
	 * 检测Achiv
	 * @param enemyClazz
	 */
	private void checkAchivs(Class enemyClazz){
		// Only one task is checked per call: ice first, then stone, then fire, so an open ice task
		// holds back the other two counters.
		if (_openIce) {

			if(enemyClazz.equals(Dart.class)){

				_game.getAchivsMng().completeAchiv(_taskIndex);
				
				_openIce = false;
			}
		} else if (_openStone) {

			if(enemyClazz.equals(Mammal.class)){
				
				// Example: Mammal then Mammal transformations complete the task, while Mammal,
				// Bird, Mammal leaves the counter at 1.
				_stone++;
				
				if(_stone == 2){
					//完成任务
					_openStone = false;
					
					_game.getAchivsMng().completeAchiv(_taskIndex);
				}
				
			}else{
				_stone = 0;
			}
		}
		else if(_opneFire){
			
			if(enemyClazz.equals(Bird.class)){
				
				_fire++;
				
				// Six Bird transformations in a row complete the fire task; any other kind in
				// between sets the counter back to 0.
				if(_fire == 6){
					//完成任务
					_opneFire = false;
					
					_game.getAchivsMng().completeAchiv(_taskIndex);
				}
			}else{
				_fire = 0;
			}
		}
	}
	
	public void clear() {
		// With _type null, the next add treats any capture as a change of kind and resets that
		// handler's count.
		_type = null;
		_isAvatar = false;
	}

	/**
	 * 角色是否变身
	 */
	public boolean isAvatar() {
		return _isAvatar;
	}

	/**
	 * 获得变身类
	 */
	public Class getTypeClass() {
		// Call only once a capture has set a type.
		return _type.getRelateClass();
	} 
	
	/**
	 * 通过Class对象，获得变身类型
	 */
	public IndicatorTypeAbstract getTypeByTarget(Class targetClass) {
		for (int i = 0; i < TRANS_TYPE_NUMBER; i++) {
			// Returns null when no handler's related class matches.
			if (_types[i].getRelateClass() == targetClass) {
				return _types[i];
			}
		}
		return null;
	}

	/**
	 * 获得抓住了多少个目标Class对象
	 */
	public int getCount() {
		return _type == null ? 0 : _type.getCount();
	}

	/**
	 * 获得当前变身的特殊技能
	 */
	public StarType getIndType() {
		
		// Returns null when nothing is being collected or the current class is not whitelisted.
		return (_type != null && Game.WHITE_LIST.contains(_type.getRelateClass())) 
					? _type.getStarType() : null ;
	}

	/**
	 * 角色在进行变身的时候，需要进行相应的计算
	 */
	public void calcAvatar() {
		// Requires a current type; this forwards the per-frame update to that handler's
		// transformation.
		_type.calc();
	}
	
	public void setStepAfterJump(){
		// Only the Mammal handler responds; it restarts the stoneman's transformation timer after
		// a jump.
		if(_type instanceof IndMammal){
			((IndMammal) _type).stoneManset();
		}
	}

}
