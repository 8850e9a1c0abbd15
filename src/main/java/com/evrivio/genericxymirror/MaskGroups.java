/*
 * Builds a fixed catalogue of mask items in five groups and answers lookups over it. The
 * constructor fills groups in order, so a group's index is its insertion order and an item's index
 * is its position in the array literal. getGroupIds exposes one group's drawable ids in that
 * order, and findPosition maps a drawable id back to the (group, index) pair. The two lookups
 * agree as long as each drawable id appears once across all groups.
 */
package com.evrivio.genericxymirror;

import android.graphics.Point;

import com.evrivio.maskselfie.R;

import java.util.ArrayList;

/**
 * groups is the only state; every lookup reads the list directly, so any change to it after
 * construction changes what both getGroupIds and findPosition return.
 */
public class MaskGroups {
	/**
	 * The outer index is the group number and the inner array index is the item number; both start
	 * at 0, and findPosition returns them as Point x and y.
	 */
	public ArrayList<MaskItem[]> groups = new ArrayList<MaskItem[]>();

	/**
	 * Package-private, so only same-package code creates catalogues. Each MaskItem receives this
	 * instance while construction is still running, so at that moment groups holds only the groups
	 * added earlier.
	 */
	MaskGroups () {
		// Group 0 has 23 items, indices 0 to 22. The index follows array order, not the number in
		// the drawable name: ms_cute_34 sits at index 6 and ms_cute_33 at 22. Every entry passes 0
		// and 0.0f as the seventh and eighth arguments; the fifth is 0.5f except for ms_cute_2
		// (0.4f) and ms_cute_37 (0.45f).
		MaskItem[] groupCute = new MaskItem[]{
				new MaskItem(this, -0.0f, -0.11f, 0.81f, 0.6f, 0.5f, 0, 0.0f, R.drawable.ms_cute_1), 
				new MaskItem(this, -0.0f, 0.0f, 0.62f, 0.7f, 0.4f, 0, 0.0f, R.drawable.ms_cute_2),
				new MaskItem(this, 0.004f, 0.0f, 0.56f, 0.38f, 0.5f, 0, 0.0f, R.drawable.ms_cute_3),
				new MaskItem(this, 0.004f, -0.05f, 0.90f, 0.7f, 0.5f, 0, 0.0f, R.drawable.ms_cute_4),
				new MaskItem(this, 0.01f, -0.01f, 0.9f, 0.73f, 0.5f, 0, 0.0f, R.drawable.ms_cute_5),
				new MaskItem(this, -0.42f, 0.05f, 1.48f, 1.27f, 0.5f, 0, 0.0f, R.drawable.ms_cute_6),
				
				new MaskItem(this, 0.19f, 0.01f, 0.96f, 0.95f, 0.5f, 0, 0.0f, R.drawable.ms_cute_34),
				new MaskItem(this, 0.02f, -0.14f, 0.6f, 0.58f, 0.5f, 0, 0.0f, R.drawable.ms_cute_35),
				
				new MaskItem(this, -0.00f, -0.03f, 0.75f, 0.69f, 0.5f, 0, 0.0f, R.drawable.ms_cute_7),
				new MaskItem(this, 0.02f, 0.02f, 0.95f, 0.85f, 0.5f, 0, 0.0f, R.drawable.ms_cute_21),
				new MaskItem(this, 0.00f, -0.15f, 0.80f, 0.69f, 0.5f, 0, 0.0f, R.drawable.ms_cute_23),
				new MaskItem(this, 0.02f, -0.22f, 0.78f, 0.71f, 0.5f, 0, 0.0f, R.drawable.ms_cute_24),
				new MaskItem(this, 0.01f, -0.16f, 0.59f, 0.68f, 0.5f, 0, 0.0f, R.drawable.ms_cute_25),
				new MaskItem(this, 0.02f, -0.18f, 0.59f, 0.70f, 0.5f, 0, 0.0f, R.drawable.ms_cute_26),

				new MaskItem(this, 0.0f, -0.00f, 0.6f, 0.28f, 0.5f, 0, 0.0f, R.drawable.ms_cute_22),
				new MaskItem(this, -0.0f, -0.05f, 0.90f, 0.5f, 0.5f, 0, 0.0f, R.drawable.ms_cute_27),
				new MaskItem(this, 0.0f, -0.03f, 0.658f, 0.23f, 0.5f, 0, 0.0f, R.drawable.ms_cute_31),
				new MaskItem(this, 0.0f, -0.00f, 0.53f, 0.25f, 0.5f, 0, 0.0f, R.drawable.ms_cute_32),
				new MaskItem(this, -0.11f, -0.19f, 0.87f, 0.74f, 0.5f, 0, 0.0f, R.drawable.ms_cute_36),

				new MaskItem(this, 0.01f, 0.01f, 0.63f, 0.28f, 0.45f, 0, 0.0f, R.drawable.ms_cute_37),
				new MaskItem(this, 0.05f, -0.09f, 0.78f, 0.62f, 0.5f, 0, 0.0f, R.drawable.ms_cute_38),
				new MaskItem(this, 0.07f, -0.27f, 1.0f, 0.95f, 0.5f, 0, 0.0f, R.drawable.ms_cute_39),
				new MaskItem(this, 0.0f, -0.00f, 0.8f, 0.62f, 0.5f, 0, 0.0f, R.drawable.ms_cute_33)
		};
		// Added first, so the cute masks are group 0 and findPosition(R.drawable.ms_cute_34)
		// yields (0, 6).
		groups.add(groupCute);
		
		// Group 1 has 14 items, indices 0 to 13; ms_venetian_16 sits at index 6, between
		// ms_venetian_7 and ms_venetian_8, again showing that the index is array position.
		MaskItem[] groupVenetian = new MaskItem[]{
				new MaskItem(this, 0.0f, -0.25f, 1.19f, 1.49f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_2),
				new MaskItem(this, 0.05f, 0.05f, 1.1f, 1.3f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_3),
				new MaskItem(this, 0.02f, -0.01f, 1.15f, 1.25f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_4),
				new MaskItem(this, 0.02f, 0.f, 0.95f, 1.2f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_5),
				new MaskItem(this, -0.0f, 0.06f, 0.65f, 0.72f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_6),
				
				new MaskItem(this, 0.07f, 0.162f, 0.62f, 1.0f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_7),
				new MaskItem(this, -0.01f, 0.03f, 0.76f, 0.88f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_16),
				new MaskItem(this, 0.02f, -0.06f, 1.25f, 1.1f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_8),
				new MaskItem(this, 0.0f, -0.26f, 1.48f, 1.46f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_9),
				new MaskItem(this, 0.0f, -0.08f, 1.2f, 1.15f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_10),
				new MaskItem(this, -0.015f, -0.15f, 1.26f, 1.25f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_11),
				new MaskItem(this, -0.02f, 0.26f, 1.4f, 1.99f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_12),
				new MaskItem(this, -0.04f, -0.03f, 1.13f, 1.25f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_13),
				new MaskItem(this, -0.0f, 0.04f, 1.1f, 1.25f, 0.5f, 0, 0.0f, R.drawable.ms_venetian_15)
		};
		// Second add, so findPosition(R.drawable.ms_venetian_2) yields (1, 0).
		groups.add(groupVenetian);
		
		// Group 2 has 25 items, indices 0 to 24. Its last entry uses ms_cute_40, so that drawable
		// resolves to group 2, index 24, not to group 0.
		MaskItem[] groupHistorical = new MaskItem[]{
				new MaskItem(this, 0.03f, 0.05f, 0.6f, 1.9f, 0.5f, 0, 0.0f, R.drawable.ms_historical_11),
				new MaskItem(this, -0.0f, 0.1f, 0.7f, 1.7f, 0.5f, 0, 0.0f, R.drawable.ms_historical_12),
				new MaskItem(this, -0.01f, -0.08f, 0.71f, 1.2f, 0.5f, 0, 0.0f, R.drawable.ms_historical_13),
				new MaskItem(this, -0.0f, -0.02f, 0.7f, 1.4f, 0.5f, 0, 0.0f, R.drawable.ms_historical_14),
				new MaskItem(this, -0.01f, -0.40f, 0.88f, 1.8f, 0.5f, 0, 0.0f, R.drawable.ms_historical_15),
				new MaskItem(this, -0.0f, -0.01f, 0.55f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_historical_16),
				
				new MaskItem(this, -0.0f, 0.08f, 0.76f, 0.91f, 0.5f, 0, 0.0f, R.drawable.ms_historical_17),
				new MaskItem(this, -0.01f, -0.01f, 0.7f, 1.08f, 0.5f, 0, 0.0f, R.drawable.ms_historical_20),
				new MaskItem(this, 0.0f, 0.1f, 1.05f, 1.78f, 0.5f, 0, 0.0f, R.drawable.ms_historical_21),
				new MaskItem(this, -0.0f, 0.1f, 0.88f, 1.f, 0.5f, 0, 0.0f, R.drawable.ms_historical_22),
				new MaskItem(this, -0.0f, -0.02f, 1.05f, 1.74f, 0.5f, 0, 0.0f, R.drawable.ms_historical_23),
				
				new MaskItem(this, -0.0f, -0.18f, 1.05f, 1.6f, 0.5f, 0, 0.0f, R.drawable.ms_historical_24),
				new MaskItem(this, -0.f, -0.05f, 1.1f, 1.8f, 0.5f, 0, 0.0f, R.drawable.ms_historical_25),
				new MaskItem(this, -0.01f, 0.05f, 0.59f, 0.95f, 0.5f, 0, 0.0f, R.drawable.ms_historical_26),
				new MaskItem(this, -0.02f, -0.05f, 0.74f, 1.17f, 0.5f, 0, 0.0f, R.drawable.ms_historical_29),
				new MaskItem(this, 0.03f, 0.08f, 1.0f, 1.4f, 0.5f, 0, 0.0f, R.drawable.ms_historical_27),

				new MaskItem(this, -0.01f, -0.06f, 0.72f, 1.2f, 0.5f, 0, 0.0f, R.drawable.ms_historical_40),
				new MaskItem(this, -0.00f, 0.1f, 0.8f, 0.9f, 0.5f, 0, 0.0f, R.drawable.ms_historical_61),
				new MaskItem(this, -0.00f, 0.04f, 0.84f, 1.1f, 0.5f, 0, 0.0f, R.drawable.ms_historical_71),
				new MaskItem(this, -0.f, -0.f, 0.76f, 1.04f, 0.5f, 0, 0.0f, R.drawable.ms_historical_72),
				new MaskItem(this, -0.01f, 0.09f, 0.8f, 1.18f, 0.5f, 0, 0.0f, R.drawable.ms_historical_75),

				new MaskItem(this, -0.f, 0.19f, 0.92f, 1.26f, 0.5f, 0, 0.0f, R.drawable.ms_historical_73),
				new MaskItem(this, 0.f, 0.12f, 0.91f, 1.1f, 0.5f, 0, 0.0f, R.drawable.ms_historical_74),
				new MaskItem(this, -0.f, 0.05f, 0.63f, 0.93f, 0.5f, 0, 0.0f, R.drawable.ms_historical_81),
				new MaskItem(this, 0.0f, 0.0f, 0.658f, 0.98f, 0.5f, 0, 0.0f, R.drawable.ms_cute_40)
		};
		// Third add, making this group index 2.
		groups.add(groupHistorical);
		
		// Group 3 has 24 items, indices 0 to 23, mixing drawables from several name prefixes.
		// ms_other_16 at index 14 is the only entry here whose fifth argument is 1.f instead of
		// 0.5f.
		MaskItem[] groupFacial = new MaskItem[]{
				new MaskItem(this, -0.01f, 0.15f, 0.9f, 1.3f, 0.5f, 0, 0.0f, R.drawable.ms_facial_cartoon_27),
				new MaskItem(this, 0.03f, -0.2f, 0.83f, 0.64f, 0.5f, 0, 0.0f, R.drawable.ms_other_51),
				new MaskItem(this, -0.06f, -0.16f, 0.85f, 0.62f, 0.5f, 0, 0.0f, R.drawable.ms_other_52),
				new MaskItem(this, -0.02f, 0.25f, 1.2f, 1.5f, 0.5f, 0, 0.0f, R.drawable.ms_other_53),
				new MaskItem(this, 0.0f, 0.15f, 1.4f, 1.9f, 0.5f, 0, 0.0f, R.drawable.ms_other_54),

				new MaskItem(this, -0.f, 0.f, 1.14f, 1.0f, 0.5f, 0, 0.0f, R.drawable.ms_clown_11),
				new MaskItem(this, 0.f, 0.05f, 0.95f, 1.21f, 0.5f, 0, 0.0f, R.drawable.ms_clown_12),
				new MaskItem(this, -0.02f, -0.2f, 1.99f, 1.7f, 0.5f, 0, 0.0f, R.drawable.ms_clown_13),
				new MaskItem(this, -0.f, 0.08f, 0.66f, 0.94f, 0.5f, 0, 0.0f, R.drawable.ms_clown_31),
				new MaskItem(this, 0.02f, -0.15f, 0.85f, 1.65f, 0.5f, 0, 0.0f, R.drawable.ms_other_1),
				
				new MaskItem(this, -0.f, 0.04f, 0.65f, 0.86f, 0.5f, 0, 0.0f, R.drawable.ms_other_12),
				new MaskItem(this, 0.f, 0.1f, 0.69f, 0.93f, 0.5f, 0, 0.0f, R.drawable.ms_other_13),
				new MaskItem(this, 0.f, 0.1f, 0.68f, 0.93f, 0.5f, 0, 0.0f, R.drawable.ms_other_14),
				new MaskItem(this, -0.08f, 0.07f, 0.90f, 0.94f, 0.5f, 0, 0.0f, R.drawable.ms_other_15),
				new MaskItem(this, -0.03f, -0.15f, 1.01f, 1.65f, 1.f, 0, 0.0f, R.drawable.ms_other_16),
				
				new MaskItem(this, 0.f, 0.1f, 0.75f, 0.9f, 0.5f, 0, 0.0f, R.drawable.ms_other_21),
				new MaskItem(this, 0.f, 0.01f, 0.7f, 0.9f, 0.5f, 0, 0.0f, R.drawable.ms_other_41),
				new MaskItem(this, 0.f, 0.1f, 1.0f, 1.5f, 0.5f, 0, 0.0f, R.drawable.ms_other_62),
				new MaskItem(this, -0.01f, -0.f, 1.0f, 1.35f, 0.5f, 0, 0.0f, R.drawable.ms_other_91),
				new MaskItem(this, 0.f, 0.02f, 0.89f, 1.09f, 0.5f, 0, 0.0f, R.drawable.ms_other_92),
				
				new MaskItem(this, 0.f, 0.1f, 1.1f, 1.25f, 0.5f, 0, 0.0f, R.drawable.ms_other_93),
				new MaskItem(this, 0.f, 0.08f, 0.85f, 1.28f, 0.5f, 0, 0.0f, R.drawable.ms_other_94),
				new MaskItem(this, -0.f, 0.2f, 0.95f, 1.35f, 0.5f, 0, 0.0f, R.drawable.ms_other_95),
				new MaskItem(this, 0.f, 0.28f, 0.9f, 1.5f, 0.5f, 0, 0.0f, R.drawable.ms_other_96)
		};
		// Fourth add, giving group index 3, so findPosition(R.drawable.ms_clown_11) yields (3, 5).
		groups.add(groupFacial);
		
		// Group 4 has 18 items, indices 0 to 17; every entry passes 0.5f, 0 and 0.0f as the fifth
		// to eighth arguments.
		MaskItem[] groupHalloween = new MaskItem[]{
				new MaskItem(this, 0.f, 0.f, 0.8f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_11),
				new MaskItem(this, 0.02f, 0.12f, 0.90f, 0.95f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_12),
				new MaskItem(this, 0.029f, -0.f, 0.95f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_14),
				new MaskItem(this, -0.031f, -0.f, 0.80f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_15),
				new MaskItem(this, 0.f, -0.05f, 0.9f, 1.1f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_16),
				
				new MaskItem(this, -0.f, -0.f, 0.89f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_18),
				new MaskItem(this, 0.02f, 0.02f, 0.93f, 1.05f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_21),
				new MaskItem(this, -0.f, 0.02f, 0.85f, 0.91f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_22),
				new MaskItem(this, 0.f, -0.5f, 0.85f, 0.75f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_51),
				new MaskItem(this, -0.f, -0.15f, 0.78f, 0.87f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_52),
				
				new MaskItem(this, 0.f, 0.f, 0.65f, 0.7f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_53),
				new MaskItem(this, 0.f, -0.31f, 0.5f, 0.3f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_54),
				new MaskItem(this, 0.f, -0.3f, 0.6f, 0.4f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_55),
				new MaskItem(this, 0.f, 0.f, 0.99f, 1.f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_56),
				new MaskItem(this, 0.f, -0.17f, 0.68f, 0.52f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_57),

				new MaskItem(this, -0.02f, 0.35f, 1.f, 1.5f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_71),
				new MaskItem(this, 0.f, 0.1f, 1.05f, 1.42f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_72),
				new MaskItem(this, 0.01f, 0.35f, 1.2f, 1.7f, 0.5f, 0, 0.0f, R.drawable.ms_halloween_73)
		};
		// Last add, so the constructor leaves five groups, indices 0 to 4.
		groups.add(groupHalloween);
	}
	
	/**
	 * Returns the number of groups, so a caller looping up to this count reaches every group.
	 */
	public int getGroupCount()
	{
		// Counts arrays, not items: after construction this is 5, although the groups hold 104
		// masks in total (23 + 14 + 25 + 24 + 18).
		return groups.size();
	}
		
	/**
	 * Returns one group's drawable ids in item order, so ids[i] belongs to the item that
	 * findPosition reports as (group, i). group must be 0 to getGroupCount() - 1; otherwise
	 * ArrayList.get throws IndexOutOfBoundsException.
	 */
	public Integer[] getGroupIds (int group) {
		MaskItem[] aItem = groups.get(group);
		// A new array is built on each call, sized to the group; for group 1 it has 14 slots.
		Integer[] ids = new Integer[aItem.length];
		for (int i = 0; i < aItem.length; i++ ) {
			// Each int drawableId is autoboxed into its Integer slot.
			ids[i] = aItem[i].drawableId;
		}
		return ids;
	}
	
	// Returns (group, index) of the mask with the given drawable id, or (0, 0) if none matches
	public Point findPosition (int id) {
		// Scans groups in insertion order and items in array order, so if an id appeared twice,
		// the first occurrence would win. The search is linear over all 104 items.
		for (int g = 0; g < groups.size(); g++) {
			MaskItem[] aItem = groups.get(g);
			for (int i = 0; i < aItem.length; i++ ) {
				// Compares resource ids as int values; only a drawable used by some MaskItem can
				// match.
				if (aItem[i].drawableId == id) {
					// Point.x carries the group and Point.y the item index, which is the layout
					// HelpItemClickListener reads.
					return new Point(g, i);
				}
			}
		}
		// A miss gives the same Point as ms_cute_1 (group 0, index 0), so the result alone does
		// not tell the two apart.
		return new Point(0, 0);
	}
}
