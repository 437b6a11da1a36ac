/*
 * Checks that AchivsMng reads the stored level and task flags into the level's two task types, and
 * that checkAchiv raises the level only when both static task flags are set, clearing both stored
 * flags when it does. One task done is stored and the level stays. At level 10, updateLevel sets
 * noshow and checkAchiv leaves the level alone.
 */
package com.melverio.game.cityjump.global;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melverio.game.cityjump.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchivsMngTest {

	@Test
	public void eachLevelHasItsTwoTasksAndRisesOnlyWhenBothAreDone() {
		// A bare activity is enough as the Context that Preference reads and writes.
		Activity a = Robolectric.buildActivity(Activity.class).get();
		Preference.setLevel(a, 4);
		Preference.setTask0(a, false);
		Preference.setTask1(a, true);
		AchivsMng m = new AchivsMng(a);
		assertArrayEquals(new AchivementType[] {AchivementType.A_killBody, AchivementType.A_earnShell2},
				m.getAchivsTypes());
		assertEquals(14, AchivsMng._multiScore);
		AchivsMng.checkAchiv(a);
		assertEquals(4, Preference.getLevel(a)); // one task done: kept, no rise
		assertTrue(Preference.getTask1Complete(a));
		// The task flags are static, so the test sets them directly, as finished play would.
		AchivsMng.task0 = true;
		AchivsMng.checkAchiv(a);
		assertEquals(5, Preference.getLevel(a));
		assertFalse(Preference.getTask0Complete(a) || Preference.getTask1Complete(a));
		assertTrue(AchivsMng.levelup);
		// updateLevel re-reads the now raised level, giving level 5's two types.
		m.updateLevel(false, false);
		assertArrayEquals(new AchivementType[] {AchivementType.A_score2, AchivementType.A_pKillArm},
				m.getAchivsTypes());
		// past the last level nothing is shown and nothing rises
		Preference.setLevel(a, 10);
		m.updateLevel(true, true);
		assertTrue(AchivsMng.noshow);
		AchivsMng.task0 = AchivsMng.task1 = true;
		AchivsMng.checkAchiv(a);
		assertEquals(10, Preference.getLevel(a));
	}
}
