/*
 * Runs one play session of a vertical jumping game drawn with OpenGL. Each drawFrame call first
 * runs the inherited updateFrame and then paints the sprite layers, boss parts, ninja and overlays
 * from back to front. updateFrameImpl adjusts game speed, asks the enemy factory for the next
 * enemy, advances every sprite and then tests the ninja against _collisionList, handing any hit to
 * CollisionResult. Enemies arrive through addEnemy, which files each one in _enemies,
 * _collisionList and one draw layer chosen by its type; removeEnemy reverses this and returns the
 * enemy to the cache factory. The score is a height part plus a monster part, and passing the
 * stored best above 1000 triggers a one-time high-score banner.
 */
package com.melverio.game.cityjump.game;

import android.app.Activity;
import android.os.Handler;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.GameOver;
import com.melverio.game.cityjump.GameStop;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.Preference;
import com.melverio.game.cityjump.R;
import com.melverio.game.cityjump.game.collisionResult.CollisionResult;
import com.melverio.game.cityjump.game.produceEnemy.CityProduce;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.sprite.Banner;
import com.melverio.game.cityjump.sprite.BossScore;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.IndicatorSprite;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.cityjump.sprite.ScoreSprite;
import com.melverio.game.cityjump.sprite.Star;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.cityjump.sprite.TaskBoard;
import com.melverio.game.cityjump.sprite.city.BClothesLine;
import com.melverio.game.cityjump.sprite.city.BDart;
import com.melverio.game.cityjump.sprite.city.BMammal;
import com.melverio.game.cityjump.sprite.city.Background;
import com.melverio.game.cityjump.sprite.city.Background0;
import com.melverio.game.cityjump.sprite.city.Badguy;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.Border;
import com.melverio.game.cityjump.sprite.city.BorderSection;
import com.melverio.game.cityjump.sprite.city.BossArm;
import com.melverio.game.cityjump.sprite.city.BossBody;
import com.melverio.game.cityjump.sprite.city.BossHead;
import com.melverio.game.cityjump.sprite.city.ClothesLine;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.sprite.city.ExplodeFire;
import com.melverio.game.cityjump.sprite.city.Ice;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.cityjump.sprite.city.ObstacleCi;
import com.melverio.game.cityjump.sprite.city.Shell;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.BitmapStore;
import com.melverio.game.opengl.basic.Button;
import com.melverio.game.opengl.basic.ButtonMng;
import com.melverio.game.opengl.basic.Sprite;
import com.melverio.game.sound.SoundType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public class Game extends AbstractGame {

	public static final Set<Class> WHITE_LIST = new HashSet<Class>();
	/**
	 * Matched by exact class through getClass(), so subclasses of these types are not found here;
	 * addEnemy and removeEnemy both consult it.
	 */
	public static final Set<Class> ENEMY_IN_LAYER2 = new HashSet<Class>();

	static {
		WHITE_LIST.add(Mammal.class);
		WHITE_LIST.add(Dart.class);
		WHITE_LIST.add(Bird.class);

		ENEMY_IN_LAYER2.add(BDart.class);
		ENEMY_IN_LAYER2.add(Mammal.class);
		ENEMY_IN_LAYER2.add(Dart.class);
		ENEMY_IN_LAYER2.add(Badguy.class);
		ENEMY_IN_LAYER2.add(Shell.class);
		ENEMY_IN_LAYER2.add(ObstacleCi.class);
		ENEMY_IN_LAYER2.add(Ice.class);
	}

	private long _bestScore;

	/**
	 * Score from the most recent star collision, stored together with _collisionX and _collisionY
	 * by setCollision.
	 */
	private int _addMScore;

	private CollisionDetector _detector = new CollisionDetector();

	/**
	 * Set when getScore first triggers the high-score banner, so the banner cannot be triggered
	 * again in this session.
	 */
	private boolean _hasGetHighScore;

	/**
	 * Drawn after layer 2 and the boss tanks, so enemies that addEnemy places here, such as Bird,
	 * appear in front of them.
	 */
	private ArrayList<Sprite> _layer_3;

	/**
	 * Holds the border and border section; drawn after the boss parts and before layer 2.
	 */
	private ArrayList<Sprite> _layer_4;

	private IndicatorSprite _indSp;

	private CollisionResult _collionResult;

	private ExplodeFire _explodeFire;

	private Background0 _background0;

	private ScoreSprite _score;

	// game background
	private Background _background;

	/**
	 * Background plus the clothes-line and ObstacleCi enemies; drawn first, behind everything
	 * else.
	 */
	private ArrayList<Sprite> _layer_1;

	/**
	 * Enemies whose exact class is in ENEMY_IN_LAYER2, except ObstacleCi, which addEnemy places in
	 * layer 1 first.
	 */
	private ArrayList<Sprite> _layer_2;

	// boss tanks, drawn only while the boss head is not shown
	private ArrayList<Sprite> _layer_boss_tank;

	// game button
	private Button _btnGame;

	// game over buttons
	private Button[] _btnsOver;

	private GameOver _gameOverBack;

	// game score
	private long _monsterScore;

	/**
	 * Recomputed from _yPosition on every getScore call until the ninja falls down, then left
	 * frozen.
	 */
	private long _heightScore;

	private EnemyFactory _enemyFactory;

	private CacheFactory _cacheFactory;

	private Ninja _ninja;

	private GLTextures _textures;

	private MainActivity _ac;

	/**
	 * Vertical scroll offset; world y values minus this give screen y, as in starCol and
	 * removeAllEnemies.
	 */
	private float _yPosition;

	private float _collisionX;

	private float _collisionY;

	private CityProduce _levelMonsterProduce;

	/**
	 * Set only by setIsGameOver and never cleared here, so a session ends once.
	 */
	private boolean _isGameOver;

	private ButtonMng _btnMng;

	private boolean _starCollision;

	/**
	 * One-shot value: getColStar returns it and resets it to null.
	 */
	private StarType _colStar;

	private StarType _colStarTypeTemp;

	private Border _border;

	private BorderSection _borderSection;

	private Star _star;

	private Banner _banner;

	private boolean _highScoreShowed;

	/**
	 * Cleared by showHighScore; one of the guards in getScore that keep the banner to a single
	 * showing.
	 */
	private boolean _showOneTime;

	private List<Enemy> _enemies;

	/**
	 * Holds the same enemies as _enemies; it is the list passed to the collision detector each
	 * frame.
	 */
	private List<Enemy> _collisionList;

	private BitmapStore _bmpStore;

	private AchivsMng _achivsMng;

	private TaskBoard _taskBoard;

	private Button[] _btnStop;

	private GameStop _gameStop;

	/**
	 * Multiplies the height score; derived from the saved level in the constructor.
	 */
	private float _scoreMulti;

	private BossScore _bossScore;

	private BossArm _bossArm;

	private BossBody _bossBody;

	private BossHead _bossHead;

	private Random _randomSrc = new Random();

	private boolean _showPause;

	private boolean _ifHighScore;

	/**
	 * Frame time of the last update, scaled by 0.001, used to step the high-score speed ramp.
	 */
	private float _highScoreLastSpanTime;

	/**
	 * Set when the ramp reaches 1.0 so changeGameSpeed never starts it again.
	 */
	private boolean _highScoreStop;

	private float _highScoreSpeedUp;

	private float _highScoreSpeedUpA;

	private float _highScoreSpeedUpV;

	/**
	 * Set by changeGameSpeed during the update and cleared at the end of drawFrame, so isSpeedUp
	 * reports true only for the frame in which a speed-up was applied.
	 */
	private boolean _speedUpTag;

	public Game(final MainActivity ac, final Handler handler,
			GLTextures textures, final AchivsMng achivsMng) {

		super(ac, handler);

		_ac = ac;
		_hasGetHighScore = false;
		_textures = textures;
		_speedUpTag = false;
		int level = Preference.getLevel(ac);
		// Float division keeps fractions: level 5 gives 1 + 0.5 = 1.5, level 0 gives 1.0.
		_scoreMulti = 1 + level / 10.0f;

		_bmpStore = ac.getBmpStore();

		_achivsMng = achivsMng;

		_achivsMng.updateLevel(Preference.getTask0Complete(ac),
				Preference.getTask1Complete(ac));
		_layer_1 = new ArrayList<Sprite>(20);
		_layer_2 = new ArrayList<Sprite>(20);
		_layer_3 = new ArrayList<Sprite>(20);
		_layer_4 = new ArrayList<Sprite>(20);

		_enemies = new ArrayList<Enemy>(40);
		_layer_boss_tank = new ArrayList<Sprite>(10);
		_collisionList = new ArrayList<Enemy>(20);

		_btnGame = ac.getBtnsGame();

		_btnMng = ac.getBtnMng();
		_btnsOver = ac.getBtnsOver();
		_btnStop = ac.getBtnsPause();

		_explodeFire = new ExplodeFire(_textures, this);

		_bossArm = new BossArm(_textures, this);
		_bossBody = new BossBody(_textures, this);
		_bossHead = new BossHead(_textures, this);

		_gameOverBack = new GameOver(textures, ac, this);
		_gameStop = new GameStop(textures, ac);

		_enemyFactory = new EnemyFactory(this);
		_cacheFactory = new CacheFactory(this, _textures);
		_levelMonsterProduce = new CityProduce(this);

		_background = new Background(this, _textures);

		_border = new Border(_textures, this);
		_borderSection = new BorderSection(_textures, this);

		_ninja = new Ninja(_textures, this);

		_indSp = new IndicatorSprite(this, _textures);
		_collionResult = new CollisionResult(this, _ninja, _indSp);

		_background0 = new Background0(_textures, this);

		_score = new ScoreSprite(textures, this);

		_star = new Star(this, textures);

		_banner = new Banner(textures, this);

		// Best score read once at start; getScore compares the running total against it.
		_bestScore = Preference.getBest(ac);
		// add to layers
		_layer_1.add(_background);
		_layer_4.add(_border);
		_layer_4.add(_borderSection);

		_taskBoard = new TaskBoard(textures, ac, this);

		_starCollision = false;
		_colStar = null;

		_highScoreShowed = false;
		_showOneTime = true;

		_monsterScore = 0;
		_heightScore = 0;

		_isGameOver = false;

		_achivsMng.initMark(this);

		_bossScore = new BossScore(textures, this);

		_ifHighScore = false;
		_highScoreStop = false;

		// The ramp starts at 0.2 and rises 0.5 per second, so it reaches the 1.0 cap after about
		// 1.6 seconds.
		_highScoreSpeedUpA = 0.3f;
		_highScoreSpeedUp = 0.2f;
		_highScoreSpeedUpV = 0.5f;

	}

	public BossScore getBossScore() {
		return _bossScore;
	}

	public TaskBoard getTaskBoard() {
		return _taskBoard;
	}

	public AchivsMng getAchivsMng() {
		return _achivsMng;
	}

	public CacheFactory getCacheF() {
		return _cacheFactory;
	}

	public BitmapStore getBmpStore() {
		return _bmpStore;
	}

	@Override
	public void drawFrame(GL10 gl) {
		int i;
		// Updating before drawing makes each frame show the state that was just computed.
		updateFrame();

		// draw background
		for (i = 0; i < _layer_1.size(); i++) {
			_layer_1.get(i).draw(gl);
		}

		// The banner is painted right after the background so that enemies and the ninja stay in
		// front of it.
		if (_highScoreShowed) {
			_banner.draw(gl);
		}

		// bossArm
		if (_bossArm.isStart()) {
			_bossArm.draw(gl);
		}
		// bossBody
		if (_bossBody.isStart()) {
			_bossBody.draw(gl);
		}
		// bossHead
		if (_bossHead.isStart()) {
			_bossHead.draw(gl);
		}

		// layer 4
		for (i = 0; i < _layer_4.size(); i++) {
			_layer_4.get(i).draw(gl);
		}

		// layer 2
		for (i = 0; i < _layer_2.size(); i++) {
			_layer_2.get(i).draw(gl);
		}
		// boss tanks
		if (!_bossHead.appear()) {
			for (i = 0; i < _layer_boss_tank.size(); i++) {
				_layer_boss_tank.get(i).draw(gl);

			}
		}
		// layer3
		for (i = 0; i < _layer_3.size(); i++) {
			_layer_3.get(i).draw(gl);
		}
		// After game over the ninja is hidden and the game-over board with its buttons replaces
		// the score and game buttons.
		if (!_isGameOver) {
			// draw ninja
			_ninja.draw(gl);
		}

		_background0.draw(gl);

		_star.draw(gl);

		if (_taskBoard.isInShow()) {
			_taskBoard.draw(gl);
		}
		if (_bossScore.isInShow()) {

			_bossScore.draw(gl);
		}
		if (_isGameOver) {
			_gameOverBack.draw(gl);
			_btnMng.drawBtns(gl, _btnsOver);

		} else {
			_indSp.draw(gl);

			// draw label
			_score.draw(gl);

			// While paused, the pause board and its buttons take the place of the in-game button.
			if (!_showPause) {
				_btnMng.drawBtns(gl, _btnGame);
			} else {
				_gameStop.draw(gl);
				_btnMng.drawBtns(gl, _btnStop);
			}

			if (_speedUpTag) {
				// Cleared after drawing so the next frame counts as sped up only if
				// changeGameSpeed sets the flag again.
				_speedUpTag = false;
			}

		}

	}

	@Override
	public synchronized void updateFrameImpl() {

		if (!_isGameOver) {
			// update speed for all
			changeGameSpeed();

			// Speed changes, enemy spawning and ninja movement stop after game over, but the
			// layers keep calculating so that their sprites continue to animate.
			_enemyFactory.getNextEnemy(_cacheFactory, _levelMonsterProduce);

			_ninja.calc();

		}
		int i;

		for (i = 0; i < _layer_1.size(); i++) {
			_layer_1.get(i).calc();
		}

		// bossArm
		if (_bossArm.isStart()) {
			_bossArm.calc();
		}
		// bossBody
		if (_bossBody.isStart()) {
			_bossBody.calc();
		}
		// bossHead
		if (_bossHead.isStart()) {
			_bossHead.calc();
		}

		// layer 4
		for (i = 0; i < _layer_4.size(); i++) {
			_layer_4.get(i).calc();
		}

		for (i = 0; i < _layer_2.size(); i++) {
			_layer_2.get(i).calc();
		}
		// boss tanks
		if (!_bossHead.appear()) {
			for (i = 0; i < _layer_boss_tank.size(); i++) {
				_layer_boss_tank.get(i).calc();

			}
		}

		for (i = 0; i < _layer_3.size(); i++) {
			_layer_3.get(i).calc();
		}

		// Scoring and collisions are skipped once the ninja is falling down or the game is over,
		// so a dead ninja cannot gather points.
		if (!_isGameOver && _ninja.getStatus() != NinjaStatus.Falldown) {

			_score.calc();
			Enemy collisionTarget = _detector.detect(_ninja, _collisionList,
					this);
			_collionResult.collisionResult(collisionTarget);
		}
	}

	private void changeGameSpeed() {
		// Starts the speed ramp once, after the banner is shown and the star is ready to draw its
		// high-score effect.
		if (_highScoreShowed && _star.startDrawHSstar() && !_ifHighScore
				&& !_highScoreStop) {
			_ifHighScore = true;
			_highScoreLastSpanTime = getRealLastSpanTime() * 0.001f;
		}

		if (_ifHighScore) {
			_highScoreLastSpanTime = getRealLastSpanTime() * 0.001f;
			// Example: a span of 50 scales to 0.05, adding 0.5 × 0.05 = 0.025 to the multiplier.
			_highScoreSpeedUp += _highScoreSpeedUpV * _highScoreLastSpanTime;
			// Clamping at 1.0 ends the ramp and blocks any restart through _highScoreStop.
			if (_highScoreSpeedUp > 1.0f) {
				_highScoreSpeedUp = 1.0f;
				_ifHighScore = false;
				_highScoreStop = true;
			}
			speedUp(_highScoreSpeedUp);
			_speedUpTag = true;
		} else if (_indSp.isAvatar()) {
			speedUp(1.5f);
			_speedUpTag = true;
		}
	}

	public boolean isSpeedUp() {
		return _speedUpTag;
	}

	public BossArm getBosArm() {
		return _bossArm;
	}

	public BossBody getBossBody() {
		return _bossBody;
	}

	public BossHead getBossHead() {
		return _bossHead;
	}

	public ScoreSprite getScoreSprite() {
		return _score;
	}

	public void endGame() {
		// Only posts a message; the game-over handling runs wherever the handler dispatches it.
		_handler.sendMessage(_handler.obtainMessage(R.id.msg_game_over));
	}

	public void showPause() {
		_showPause = true;
		_gameStop.update(Constants.GAME_MULTISCORE_FIXX,
				Constants.BOARD_POS_Y4);
	}

	public void resumeGame() {
		_showPause = false;
		_ac.changeView(ViewsType.game);
	}

	public Activity getActivity() {
		return _ac;
	}

	public boolean isGameOver() {
		return _isGameOver;
	}

	public void setIsGameOver() {
		_isGameOver = true;
		// Captures the stored best and the current total for the game-over board; getScore stops
		// raising the height part once the ninja has fallen.
		_gameOverBack.init(Preference.getBest(_ac), getScore());
		_gameOverBack.update(Constants.GAME_MULTISCORE_FIXX,
				Constants.BOARD_POS_Y4);

	}

	public GameOver getgameOver() {
		return _gameOverBack;
	}

	public Background getBackGround() {
		return _background;
	}

	public Background0 getBackground0() {
		return _background0;
	}

	public Border getBorder() {
		return _border;
	}

	public ArrayList<Sprite> getLayer1() {
		return _layer_1;
	}

	public ArrayList<Sprite> getLayer2() {
		return _layer_2;
	}

	public ArrayList<Sprite> getLayer3() {
		return _layer_3;
	}

	public ArrayList<Sprite> getLayerBossTank() {
		return _layer_boss_tank;
	}

	public float getYPosition() {
		return _yPosition;
	}

	public void addYPosition(float deltaY) {
		_yPosition += deltaY;
	}

	public void subYPosition(float deltaY) {
		_yPosition -= deltaY;
	}

	public void setYPosition(float y) {
		_yPosition = y;
	}

	public List<Enemy> getEnemies() {
		return _enemies;
	}

	public EnemyFactory getEnemyFactory() {
		return _enemyFactory;
	}

	public CityProduce getCityProduce() {
		return _levelMonsterProduce;
	}

	public CollisionResult getCollisionResult() {
		return _collionResult;
	}

	public CollisionDetector getCollisionDetector() {
		return _detector;
	}

	public IndicatorSprite getIndicatorSprite() {
		return _indSp;
	}

	public ExplodeFire getExplodeFire() {
		return _explodeFire;
	}

	/**
	 * Each enemy goes into exactly one draw layer; the clothes-line and ObstacleCi checks come
	 * before the ENEMY_IN_LAYER2 lookup, and instanceof also matches subclasses.
	 */
	public void addEnemy(final Enemy enemy) {

		_enemies.add(enemy);
		_collisionList.add(enemy);
		if ((enemy instanceof ClothesLine)
				|| (enemy instanceof ObstacleCi | enemy instanceof BClothesLine)) {
			_layer_1.add(enemy);
		} else {
			if (ENEMY_IN_LAYER2.contains(enemy.getClass())) {
				_layer_2.add(enemy);
			}

			else if (enemy instanceof BMammal) {
				_layer_boss_tank.add(enemy);
			} else {

				_layer_3.add(enemy);
			}
		}
	}

	public void removeEnemy(final Enemy enemy, boolean collision) {
		// Mirrors addEnemy, and every enemy except clothes lines also passes through
		// extraCollisionOp before it leaves its layer.
		_enemies.remove(enemy);
		_collisionList.remove(enemy);

		if (enemy instanceof BClothesLine || enemy instanceof ClothesLine) {
			_layer_1.remove(enemy);
		} else if (enemy instanceof ObstacleCi) {
			extraCollisionOp(enemy, collision);

			_layer_1.remove(enemy);

		} else if (ENEMY_IN_LAYER2.contains(enemy.getClass())) {
			extraCollisionOp(enemy, collision);

			_layer_2.remove(enemy);
		} else if (enemy instanceof Bird) {

			extraCollisionOp(enemy, collision);
			_layer_3.remove(enemy);

		} else if (enemy instanceof BMammal) {

			// Removing a boss tank while it is in its down state tells the boss head that this
			// tank is done.
			if (((BMammal) enemy).isInStateDown()) {
				getBossHead().tankComplete();
			}

			extraCollisionOp(enemy, collision);
			_layer_boss_tank.remove(enemy);

		}

		// Returned to the cache only after it has been taken out of every list, so the factory can
		// reuse the object.
		_cacheFactory.free(enemy);
	}

	public long getScore() {

		// Example: y position 2500 with multiplier 1.2 gives (int)(250 × 1.2) = 300 height points.
		if (_ninja.getStatus() != NinjaStatus.Falldown) {
			_heightScore = (int) (getYPosition() / 10 * _scoreMulti);

		}

		// The banner fires once per session, and only when the total exceeds both 1000 and the
		// best score read at start.
		if (!_hasGetHighScore && !highScoreShowed() && _showOneTime
				&& _heightScore + _monsterScore > 1000
				&& _heightScore + _monsterScore > _bestScore) {
			showHighScore();

			_hasGetHighScore = true;
		}
		return _heightScore + _monsterScore;

	}

	public boolean hasSetHighScore() {
		return _hasGetHighScore;
	}

	public void showHighScore() {
		// Places the banner 100 units plus one screen height above the current scroll position.
		_banner.init((int) getYPosition() + 100 + Constants.SCREEN_HEIGHT);
		setHighScoreShowed(true);
		// Clears the enemies so that the banner moment has no hazards.
		removeAllEnemies();
		_star.congratulations();
		_showOneTime = false;
	}

	public void playSound(SoundType type) {
		if (!_isGamePaused) {
			MainActivity.playSound(type);
		}

	}

	public void removeAllEnemies() {
		// Walks backward because removeEnemy shrinks _enemies during the loop. On-screen enemies
		// first leave a star at their screen-relative y worth their score, enemies above the
		// screen are dropped silently, Darts are dropped wherever they are, and the rest are kept.
		for (int i = _enemies.size() - 1; i >= 0; i--) {
			if (_enemies.get(i).inScreen() == ConstantsGame.INSCREEN) {
				_star.collisionStar(_enemies.get(i).getStarType(), _enemies
						.get(i).getX(), (long) (_enemies.get(i).getY() - getYPosition()),
						_enemies.get(i).getScore());
				removeEnemy(_enemies.get(i), false);
			} else if (_enemies.get(i).inScreen() == ConstantsGame.ABOVESCREEN) {
				removeEnemy(_enemies.get(i), false);
			} else if (_enemies.get(i) instanceof Dart) {
				removeEnemy(_enemies.get(i), false);
			}

		}

	}

	public boolean highScoreShowed() {
		return _highScoreShowed;
	}

	public void setHighScoreShowed(boolean show) {
		_highScoreShowed = show;
	}

	public Random getRandom() {
		return _randomSrc;
	}

	public synchronized boolean ninjaJump() {
		// Returns false instead of failing when no ninja exists.
		return _ninja != null ? _ninja.jump() : false;
	}

	public synchronized void ninjaFall() {
		_ninja.falldown();
	}

	public Ninja getNinja() {
		return _ninja;
	}

	public void clearIndicator() {
		_indSp.clear();
	}

	public int getCount() {
		return _indSp.getCount();
	}

	private void setCollision(float x, float y, int score) {
		_collisionX = x;
		_collisionY = y;
		_addMScore = score;
	}

	public boolean getCollisionStar() {
		return _starCollision;
	}

	public void setCollsionStar(boolean _starCol) {
		_starCollision = _starCol;
	}

	public float getCollisionX() {
		return _collisionX;
	}

	public float getCollisionY() {
		return _collisionY;
	}

	public int getAddMScore() {
		return _addMScore;
	}

	public void setCollisionFirstTime() {
		_star.setCollisionFirstTime();
	}

	public void extraCollisionOp(final Enemy enemy, boolean collision) {
		_collionResult.colExtraOp(enemy, collision);
	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.game;
	}

	public void starCol(int score) {

		_starCollision = true;

		// Converts the detector's world y to screen y by subtracting the scroll offset, and
		// credits the score to the monster total.
		setCollision(_detector.getCollisionX(), _detector.getCollisionY()
				- getYPosition(), score);

		_monsterScore += score;

	}

	public void addScore(int score) {
		_monsterScore += score;

	}

	public boolean isAvatar() {
		return _indSp.isAvatar();
	}

	public StarType getColStar() {

		// Read-and-clear: a star type is handed out once and later calls get null until setColStar
		// sets a new one.
		_colStarTypeTemp = _colStar;

		_colStar = null;

		return _colStarTypeTemp;
	}

	public void setColStar(StarType starType) {
		_colStar = starType;
	}

	public StarType getClimbStar() {
		return _indSp.getIndType();
	}

	public Star getStar() {
		return _star;
	}

	public void ClacAvatar() {
		_indSp.calcAvatar();
	}

	public void setStepAfterJump() {
		_indSp.setStepAfterJump();
	}
}
