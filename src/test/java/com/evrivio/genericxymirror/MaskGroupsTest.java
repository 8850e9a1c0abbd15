/*
 * Checks MaskGroups as a two-way map. Walking each group's id array must lead findPosition back to
 * the same group and index for each id. An id outside the catalogue maps to position 0, 0.
 */
package com.evrivio.genericxymirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.evrivio.maskselfie.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class MaskGroupsTest {
	final MaskGroups library = new MaskGroups();

	@Test
	public void walkingEveryGroupReachesEveryMaskAtItsPosition() {
		Set<Integer> reached = new HashSet<Integer>();
		for (int g = 0; g < library.getGroupCount(); g++) {
			Integer[] ids = library.getGroupIds(g);
			for (int i = 0; i < ids.length; i++) {
				reached.add(ids[i]);
				// Point.x holds the group and Point.y the index within it; an id listed in two
				// groups fails here, because findPosition returns only one place.
				Point position = library.findPosition(ids[i]);
				assertEquals(g, position.x);
				assertEquals(i, position.y);
			}
		}
		assertTrue(reached.contains(R.drawable.ms_halloween_73));
		// The set keeps distinct ids, so 104 is the number of different masks in the catalogue.
		assertEquals(104, reached.size());
	}

	@Test
	public void findPositionGivesFirstMaskForDrawableInNoGroup() {
		// A flag drawable belongs to no group, so this tests the fallback;
		// MainActivity.showMask(0, 0) would then show the first mask.
		Point position = library.findPosition(R.drawable.flag_us);
		assertEquals(0, position.x);
		assertEquals(0, position.y);
	}
}
