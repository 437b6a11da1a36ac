/*
 * Plays game rules through MainActivity and Game as the app joins them. play() must come first: it
 * writes the level, task and best preferences, enters the game from the cover, seeds the game's
 * Random and fills _a, _g and _n for the test. Tests then move the game by stepping frames,
 * setting the height with setYPosition, or calling collisionResult directly with enemies from the
 * cache factory. rolls() forces every random draw of an enemy. recorder() and log() are proxy GL
 * objects that capture draw calls, so drawing order, scales and bound textures can be checked
 * without a real GL.
 */
package com.melverio.game.cityjump.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.Preference;
import com.melverio.game.cityjump.Start;
import com.melverio.game.cityjump.game.collisionResult.CollisionResult;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.sprite.BossScore;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.cityjump.sprite.city.BClothesLine;
import com.melverio.game.cityjump.sprite.city.Badguy;
import com.melverio.game.cityjump.sprite.city.BossArm;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.ClothesLine;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.sprite.city.ExplodeFire;
import com.melverio.game.cityjump.sprite.city.ExplodePos;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.cityjump.sprite.city.ObstacleCi;
import com.melverio.game.cityjump.sprite.city.Shell;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.basic.Sprite;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Play through MainActivity and Game as the app joins them; each frame is 33 ms of fake time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test has its own app.
	 */
	private final Start _app = new Start();
	private MainActivity _a;
	private Game _g;
	private Ninja _n;

	/** From the cover's PLAY (help already seen) into a new game at this level and best score. */
	private void play(int level, long best) {
		_a = _app.launch();
		// These are written after launch but before the cover's frames, so the game started by the
		// PLAY tap sees this level, no tasks done and this best.
		Preference.markHelpShowed(_a);
		Preference.setLevel(_a, level);
		Preference.setTask0(_a, false);
		Preference.setTask1(_a, false);
		Preference.setBest(_a, best);
		_app.frames(2);
		_app.tap(387, 302);
		_app.frames(2);
		_g = _a.getGameView();
		// Seeded only after PLAY, because the game and its Random exist only from then on.
		_g.getRandom().setSeed(1);
		_n = _g.getNinja();
	}

	/** A GL that records one argument of each call to the named method. */
	private static GL10 recorder(String method, int arg, List<Float> out) {
		// Every GL10 call reaches the handler; only calls with the named method record args[arg]
		// as a float. Methods returning int, such as glGetError, get 0, since a null could not be
		// unboxed; the rest get null.
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(p, m, args) -> {
					if (m.getName().equals(method))
						out.add(((Number) args[arg]).floatValue());
					return m.getReturnType() == int.class ? 0 : null;
				});
	}

	/** A GL that records each call as its name and arguments. */
	private static GL10 log(List<Object[]> calls) {
		// Keeps every call in order; the stored args array is null for a method without
		// parameters.
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(p, m, args) -> {
					calls.add(new Object[] {m.getName(), args});
					return m.getReturnType() == int.class ? 0 : null;
				});
	}

	/** The app's loaded texture table. */
	private GLTextures textures() throws Exception {
		Field f = MainActivity.class.getDeclaredField("textures");
		f.setAccessible(true);
		return (GLTextures) f.get(_a);
	}

	/** A Random whose every int draw is the given roll and every boolean true (the left wall). */
	private static Random rolls(int roll) {
		// nextInt ignores its bound, so a roll at or above the bound is still returned; the other
		// draws, such as nextFloat, keep Random's normal behaviour.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return roll;
			}

			@Override
			public boolean nextBoolean() {
				return true;
			}
		};
	}

	@Test
	public void tapJumpsAChainedJumpNearTheOtherWallAndScoreGrowsWithHeightAndLevel() {
		// A best of 1,000,000 is never beaten here, so the high-score banner stays out of the way.
		play(5, 1000000);
		_app.frames(20);
		assertEquals(ViewsType.game, _a.getCurrentView());
		assertEquals(NinjaStatus.Climb, _n.getStatus());
		assertEquals(new GLTextures().getGLTexture(GLTextures.SUPERMANRUN0001).height,
				Constants.NINJA_HEIGHT, 0);
		assertTrue(_g.getYPosition() > 250);
		// level 5 multiplies the height score by 1.5
		assertEquals(_g.getYPosition() / 10 * 1.5f, _g.getScore(), 1);
		_app.tap(240, 400);
		assertEquals(NinjaStatus.Jump, _n.getStatus());
		assertTrue(_n.getIsFacingRight());
		// Steps until the ninja is within 20 of the right wall, so the second tap comes just
		// before landing.
		while (_n.getX() < Constants.NINJA_MOST_RIGHT - 20)
			_app.frames(1);
		_app.tap(240, 400);
		_app.frames(1);
		// landed on the right wall and went straight on to the left
		assertEquals(NinjaStatus.Jump, _n.getStatus());
		assertFalse(_n.getIsFacingRight());
		_app.frames(15);
		assertEquals(NinjaStatus.Climb, _n.getStatus());
		assertEquals(Constants.NINJA_MOST_LEFT, _n.getX(), 0);
	}

	@Test
	public void aHitKillsUnlessShieldedAndTheGameEnds() {
		play(0, 1000000);
		// The shell takes one hit, as the asserts below show.
		_n.equipShell();
		// Placed 20 below the ninja, so the next frame's collision check meets it.
		Enemy guy = _g.getCacheF().getBadguy((long) _n.getY() - 20, true);
		_g.addEnemy(guy);
		_app.frames(1);
		// the shell took the hit
		assertFalse(_n.hasShell());
		assertFalse(_g.getEnemies().contains(guy));
		assertEquals(NinjaStatus.Climb, _n.getStatus());
		// Twenty frames outlast the invisibility after losing the shell, so the second badguy can
		// hit.
		_app.frames(20);
		_g.addEnemy(_g.getCacheF().getBadguy((long) _n.getY() - 20, true));
		_app.frames(1);
		assertEquals(NinjaStatus.Falldown, _n.getStatus());
		long score = _g.getScore();
		float y = _g.getYPosition();
		_app.frames(10);
		// the view sinks with the ninja, the score holds
		assertTrue(_g.getYPosition() < y);
		assertEquals(score, _g.getScore());
		// Ten frames of falling plus 25 more reach the game-over view.
		_app.frames(25);
		assertEquals(ViewsType.gameover, _a.getCurrentView());
	}

	@Test
	public void enemiesComeByHeightAndLeaveTheirLayerWhenRemoved() {
		play(0, 1000000);
		_app.frames(10);
		// Each case lists the height, the forced roll, then the enemy classes expected in order;
		// for example, height 1000 with roll 61 gives a Badguy and then a Dart.
		Object[][] cases = { // height, roll, what comes
				{300, 0, ClothesLine.class}, {1000, 0, ClothesLine.class, Mammal.class},
				{1000, 61, Badguy.class, Dart.class}, {2500, 50, Bird.class},
				{5000, 90, ObstacleCi.class}, {5000, 97, Shell.class}};
		for (Object[] c : cases) {
			_g.setYPosition((Integer) c[0]);
			// decideEnemy adds to the same enemy list, which is why each case removes all enemies
			// before the next one.
			_g.getCityProduce().decideEnemy(_g.getCacheF(), 2000, rolls((Integer) c[1]));
			List<Class<?>> kinds = new ArrayList<Class<?>>();
			for (Enemy e : _g.getEnemies())
				kinds.add(e.getClass());
			assertEquals(Arrays.asList(c).subList(2, c.length), kinds);
			// Iterates over a copy, because removeEnemy changes the list being walked.
			for (Enemy e : new ArrayList<Enemy>(_g.getEnemies())) {
				if (e instanceof Mammal) {
					// its first move is measured from its start, not from game time 0
					float x = e.getX();
					e.calc();
					assertEquals(x, e.getX(), 0);
				}
				_g.removeEnemy(e, false);
			}
			// Removing an enemy must also take it out of all three draw layers.
			for (List<Sprite> layer : Arrays.asList(_g.getLayer1(), _g.getLayer2(),
					_g.getLayer3()))
				for (Sprite s : layer)
					assertFalse(s.getClass().getSimpleName(), s instanceof Enemy);
		}
	}

	@Test
	public void threeCatchesOfOneKindTransformAndTwoTasksRaiseTheLevel() {
		play(0, 1000000); // level 0: turn into the iceman (3 darts), catch 5 tanks
		CollisionResult r = _g.getCollisionResult();
		// Jump status makes a collision count as a catch instead of a hit.
		_n.setStatus(NinjaStatus.Jump);
		for (int i = 0; i < 3; i++)
			r.collisionResult(_g.getCacheF().getDart(2000, true, 0, 100, 0));
		assertTrue(_g.isAvatar());
		assertEquals(NinjaStatus.TransWaterman, _n.getStatus());
		assertTrue(AchivsMng.task0);
		for (int i = 0; i < 5; i++)
			r.collisionResult(_g.getCacheF().getMammal(2000, rolls(0), 0));
		assertTrue(AchivsMng.task1);
		assertTrue(_g.getTaskBoard().isInShow());
		// The 3 darts and 5 mammals are eight catches at 50 points each, on top of the height
		// score of y / 10.
		assertEquals(8 * 50, _g.getScore() - _g.getYPosition() / 10, 1);
		_g.endGame();
		_app.frames(1);
		assertEquals(ViewsType.gameover, _a.getCurrentView());
		// Ending a game with both tasks done raises the stored level from 0 to 1.
		assertEquals(1, Preference.getLevel(_a));
	}

	@Test
	public void bossesComeInTurnAndABrokenArmShowsItsScore() {
		play(0, 1000000);
		// Height 8000 is where the boss arm appears.
		_g.setYPosition(8000);
		_app.frames(1);
		BossArm arm = _g.getBosArm();
		assertTrue(arm.appear());
		CollisionResult r = _g.getCollisionResult();
		_n.setStatus(NinjaStatus.Falldown);
		r.collisionResult(BossScore.BOSS_ARM_INDEX); // a falling ninja does no harm
		_n.setStatus(NinjaStatus.Jump);
		long score = _g.getScore();
		for (int i = 0; i < 4; i++) {
			assertFalse(arm.isBroken());
			r.collisionResult(BossScore.BOSS_ARM_INDEX);
			r.collisionResult(BossScore.BOSS_ARM_INDEX); // once per jump
			// Re-arms the arm for the next round, so each round lands exactly one hit: four hits
			// break the arm and pay 3000.
			arm.setAttackReady();
		}
		assertTrue(arm.isBroken());
		assertEquals(score + 3000, _g.getScore());
		List<Float> scales = new ArrayList<Float>();
		GL10 gl = recorder("glScalef", 0, scales);
		int draws = 0;
		do {
			_g.getBossScore().draw(gl);
			draws++;
		} while (scales.size() == draws);
		// the score label starts small, as the level label did
		assertEquals(0.32f, scales.get(scales.size() - 1), 0.001f);

		_n.setStatus(NinjaStatus.Climb);
		// Each boss step followed by a further climb (6000, then 7000) brings the next part: body,
		// then head.
		_g.getEnemyFactory().BossNextStep();
		_app.frames(1);
		_g.setYPosition(_g.getYPosition() + 6000);
		_app.frames(1);
		assertTrue(_g.getBossBody().appear());
		_g.getEnemyFactory().BossNextStep();
		_app.frames(1);
		_g.setYPosition(_g.getYPosition() + 7000);
		_app.frames(1);
		assertTrue(_g.getBossHead().appear());
	}

	@Test
	public void beatingTheBestShowsTheBannerAndTheEightFireworks() {
		play(0, 1500);
		// For a best of 1500, height 14000 is still short of the banner and 16000 is past it.
		_g.setYPosition(14000);
		_app.frames(1);
		assertFalse(_g.highScoreShowed());
		_g.setYPosition(16000);
		_app.frames(1);
		assertTrue(_g.highScoreShowed());
		assertTrue(_g.getStar().startDrawHSstar());
		List<Float> bound = new ArrayList<Float>();
		// Argument 1 of glBindTexture is the texture id, so the set counts the distinct images
		// drawn over 100 frames.
		GL10 gl = recorder("glBindTexture", 1, bound);
		for (int i = 0; i < 100; i++)
			_g.getStar().draw(gl);
		// boow1..8, one image each
		assertEquals(8, new HashSet<Float>(bound).size());
	}

	@Test
	public void collisionsGoByShellStateAndInvisibility() {
		play(0, 1000000);
		CollisionResult r = _g.getCollisionResult();
		CacheFactory c = _g.getCacheF();
		long score = _g.getScore();
		r.collisionResult(c.getShellCity(2000, rolls(0)));
		assertTrue(_n.hasShell());
		assertEquals(score, _g.getScore()); // the first shell is worn, not scored
		r.collisionResult(c.getShellCity(2000, rolls(0)));
		// With a shell already worn, another shell pays 300 instead.
		assertEquals(score + 300, _g.getScore());
		r.collisionResult(c.getBird(2000, rolls(0), 0.3f));
		// the shell took the bird's hit and the bird counts as caught
		assertFalse(_n.hasShell());
		assertEquals(NinjaStatus.Climb, _n.getStatus());
		assertEquals(1, _g.getCount());
		Enemy balcony = c.getObstacleCi(2000, rolls(0));
		_g.addEnemy(balcony);
		r.collisionResult(balcony);
		assertTrue(_g.getEnemies().contains(balcony)); // passed through while invisible
		_n.setStatus(NinjaStatus.Jump);
		r.collisionResult(c.getMammal(2000, rolls(0), 0));
		assertEquals(1, _g.getCount()); // another kind starts the count again
		_n.setStatus(NinjaStatus.Climb);
		// Twenty frames end the invisibility; a mammal met while climbing is then a hit, not a
		// catch.
		_app.frames(20);
		r.collisionResult(c.getMammal(2000, rolls(0), 0));
		assertEquals(NinjaStatus.Falldown, _n.getStatus());
	}

	@Test
	public void atTheBannerEnemiesInViewBurstAndThoseBelowTheScreenStay() {
		play(0, 1000000);
		_g.setYPosition(5000);
		CacheFactory c = _g.getCacheF();
		// Height 5300 is in view of a game at 5000, while those at 4000 are below the screen.
		Enemy inView = c.getBadguy(5300, true);
		List<Enemy> below = Arrays.asList(c.getBadguy(4000, true), c.getBird(4000, rolls(0), 0.3f),
				c.getIce(4000, true), c.getMammal(4000, rolls(0), 0), c.getObstacleCi(4000, rolls(0)),
				c.getBMammal(4000, 240));
		_g.addEnemy(inView);
		for (Enemy e : below)
			_g.addEnemy(e);
		_g.showHighScore();
		// Only the enemy in view burst; the rest stay, in the order they were added.
		assertEquals(below, _g.getEnemies());
	}

	@Test
	public void aTankLineLightsUpToItsLastFrameOverARepeatingRope() throws Exception {
		play(0, 1000000);
		BClothesLine line = _g.getCacheF().getBClothesLine(700, _g.getRandom());
		_g.addEnemy(line);
		for (int i = 0; i < 60; i++) { // held below 400, where nothing else comes
			_g.setYPosition(300);
			_app.frames(1);
		}
		List<Object[]> calls = new ArrayList<Object[]>();
		// Draws once after the light-up animation has run, and logs every call of that draw.
		line.draw(log(calls));
		List<Integer> bound = new ArrayList<Integer>();
		for (Object[] call : calls) {
			if (call[0].equals("glBindTexture"))
				bound.add((Integer) ((Object[]) call[1])[1]);
			else if (call[0].equals("glTexParameterf")) // the rope repeats its own texture
				assertEquals(Arrays.asList(textures().getGLTexture(GLTextures.CLOTHESLINE).textureId),
						bound);
		}
		// The last texture bound is the final light frame.
		assertEquals(textures().getGLTexture(GLTextures.LINEAPPEARLIGHT19).textureId,
				(int) bound.get(bound.size() - 1));
	}

	@Test
	public void explosionBurstsStayInsideTheirAreaAsItMoves() {
		play(0, 1000000);
		com.melverio.game.opengl.Texture t = new GLTextures().getGLTexture(GLTextures.EXPLODEFIRE01);
		float w = t.width, h = t.height;
		ExplodeFire fire = _g.getExplodeFire();
		// The burst area spans 0..400 in x and 0..300 in y and is shifted by the ExplodePos deltas
		// of 100 and 50, which the asserts below add back.
		fire.init(ConstantsAnimCommon.EXPLODE_FIRE, 10, 0, 400, 0, 300, new ExplodePos() {
			public float getDeltaX() {
				return 100;
			}

			public float getDeltaY() {
				return 50;
			}
		});
		List<Object[]> calls = new ArrayList<Object[]>();
		for (int i = 0; i < 100; i++)
			fire.draw(log(calls));
		int bursts = 0;
		for (int i = 1; i < calls.size(); i++)
			if (calls.get(i)[0].equals("glScalef")) { // each burst: translate to its centre, scale
				Object[] at = (Object[]) calls.get(i - 1)[1];
				float x = (Float) at[0], y = (Float) at[1];
				assertTrue(x + "", x >= w / 2 + 100 && x <= 400 - w / 2 + 100);
				assertTrue(y + "", y >= h / 2 + 50 && y <= 300 - h / 2 + 50);
				bursts++;
			}
		// More than 100 bursts over 100 draws shows several bursts can share a frame.
		assertTrue(bursts > 100);
	}

	@Test
	public void boxesCollideUnlessApartAndTouchingEdgesCollide() {
		CollisionDetector d = new CollisionDetector();
		RectF r = new RectF(0, 10, 10, 0); // y grows upward: top 10, bottom 0
		// Edges that touch at x = 10 count as a collision, while a gap of 1 in x or y does not;
		// each miss is checked in both argument orders.
		assertTrue(d.isCollided(r, new RectF(10, 10, 20, 0)));
		assertTrue(d.isCollided(r, new RectF(5, 15, 6, 5)));
		assertFalse(d.isCollided(r, new RectF(11, 10, 20, 0)));
		assertFalse(d.isCollided(new RectF(11, 10, 20, 0), r));
		assertFalse(d.isCollided(r, new RectF(0, 30, 10, 11)));
		assertFalse(d.isCollided(new RectF(0, 30, 10, 11), r));
	}

	@Test
	public void noTouchTaskFailsWhenATouchLiftsTheScorePast900() {
		play(3, 1000000); // level 3, task 1: no touch until 900
		// Height 6000 at level 3 still scores under 900.
		_g.setYPosition(6000);
		_app.frames(1);
		assertTrue(_g.getScore() < 900);
		_n.equipShell();
		// While shielded, a badguy is a touch, and the score it adds lifts the total past 900
		// inside the same run, so task 1 fails.
		_g.getCollisionResult().collisionResult(_g.getCacheF().getBadguy(2000, true));
		_app.frames(1);
		assertTrue(_g.getScore() > 900);
		assertFalse(AchivsMng.task1);
		// A new run starts with a new game; climbing to 7000 with no touch passes 900 and meets
		// the task.
		_a.startGame();
		_app.frames(2);
		_a.getGameView().setYPosition(7000);
		_app.frames(1);
		assertTrue(AchivsMng.task1);
	}
}
