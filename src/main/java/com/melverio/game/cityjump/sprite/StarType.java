/*
 * Holds, for each star kind, the three texture index sets that a OneStar uses in its opening,
 * closing and middle phases, and setStar hands them over. Enemy and balcony kinds reverse their
 * opening frames for the closing phase, while each firework kind repeats one texture. Constant
 * order matters: Star picks fireworks by values() positions 7 to 14, which are Boowstar1 to
 * Boowstar8.
 */
package com.melverio.game.cityjump.sprite;

// 各种星星使用的贴图索引都在这里
public enum StarType {
	/*来自各种敌军*/
	Dartstar(new int[] { 147, 148, 149},
			new int[] {149, 148, 147}, new int[]{146}),
	Shellstar(new int[] { 341, 342, 343},
			new int[] { 343, 342, 341}, new int[]{341}),
	Birdstar(new int[] { 58, 59, 60},
			new int[] {60, 59, 58}, new int[] {57}),
	Mammalstar(new int[] { 293, 294, 295},
			new int[] {295, 294, 293},  new int[] {292}),
	Badguystar(new int[] { 47, 48, 49},
			new int[] {49, 48, 47},  new int[] {46}),
	Flowerpotstar(new int[] { 178, 179, 180},
			new int[] {180, 179, 178},  new int[] {177}),
	/*阳台星级*/
	Balconystar(new int[] { 52, 53, 54},
			new int[] {54, 53, 52},  new int[] {51}),
	/*高分庆祝烟花*/
	Boowstar1(new int[] {82, 82, 82},
			new int[] {82, 82, 82},  new int[] {82, 82, 82}),
	Boowstar2(new int[] {83, 83, 83},
			new int[] {83, 83, 83},  new int[] {83, 83, 83}),		 	
	Boowstar3(new int[] {84, 84, 84},
			new int[] {84, 84, 84},  new int[] {84, 84, 84}),	
	Boowstar4(new int[] {85, 85, 85},
			new int[] {85, 85, 85},  new int[] {85, 85, 85}),	
	Boowstar5(new int[] {86, 86, 86},
			new int[] {86, 86, 86},  new int[] {86, 86, 86}),	
	Boowstar6(new int[] {87, 87, 87},
			new int[] {87, 87, 87},  new int[] {87, 87, 87}),	
	Boowstar7(new int[] {88, 88, 88},
			new int[] {88, 88, 88},  new int[] {88, 88, 88}),	
	Boowstar8(new int[] {89, 89, 89},
			new int[] {89, 89, 89},  new int[] {89, 89, 89}),
	;	
	private int[] bmpmini;
	private int[] bmpmini2;
	private int[] bmp;
	
	
	StarType(int[] BmpMini, int[] Bmpmini2, int[] Bmp){
		bmpmini = BmpMini;
		bmpmini2 = Bmpmini2;
		bmp = Bmp;
	}
	

	/**
	 * Passes the arrays themselves, so every star of one kind shares the same arrays.
	 */
	public void setStar(OneStar onestar){
		onestar.EnemyStar(bmpmini, bmpmini2, bmp);
	}

}
