package com.melverio.game.basic;

public class DigitUtil {

	// Writes the decimal digits of num right-aligned into digits and returns the index of the first digit.
	public static int intToDigits(int num,int[] digits,int length){
		int sigle = num % 10;
		digits[length - 1] = sigle;
		num = num - sigle;
		int last_div = 10;
		int div = 100;
		int i = length - 2;

		// Stops when the remaining value has no higher digit or digits is full, so any digits beyond
		// length are dropped. Example: 305 with length 5 fills digits[2..4] with 3,0,5 and returns
		// 2.
		for(; i >= 0 && (num >= last_div); i--){
			sigle = num % div;
			digits[i] = (sigle / last_div);
			num = num - sigle;
			last_div = div;
			div *= 10;
		}
		
		return i + 1;
	}
	
	public static int intToDigits(int num,int[] digits){
		return intToDigits(num, digits, digits.length);

	}
	
	/**
	 * Same right-aligned fill as intToDigits, but stores digit characters and always uses the
	 * whole array.
	 */
	public static int intToChar(int num,char[] digits){
		int length = digits.length;
		int sigle = num % 10;
		digits[length - 1] = (char)(sigle + '0');
		num = num - sigle;
		int last_div = 10;
		int div = 100;
		int i = length - 2;
		for(; i >= 0 && (num >= last_div); i--){
			sigle = num % div;
			digits[i] = (char)((sigle / last_div) + '0');
			num = num - sigle;
			last_div = div;
			div *= 10;
		}
		
		return i + 1;
	}
}
