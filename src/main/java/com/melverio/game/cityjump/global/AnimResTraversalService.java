/*
 * Reports every int resource id held in the static fields of a given class to a callback, reading
 * both single int fields and int arrays by reflection.
 */
package com.melverio.game.cityjump.global;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

public class AnimResTraversalService {
    public static void travel(Class animResClazz, Traversal traversal){
    	Field[] fields = animResClazz.getDeclaredFields();
    	for (Field field : fields){
    		try {
    			// Passing null as the target reads the field as a static one.
    			Object value = field.get(null);
    			Class valueClazz = value.getClass();
    			if(valueClazz.isArray()){
    				int len = Array.getLength(value);
    				for(int j=0;j<len;j++){
    					int resId = Array.getInt(value, j);
    					traversal.onResId(resId);
    				}
    			}else{
    				// field.get boxes a primitive int field, so its value class is Integer; fields
    				// of any other non-array type are skipped.
    				if(valueClazz == Integer.class){
    					int resId = field.getInt(null); 
    					traversal.onResId(resId);
    				}
    			}
    		} catch (IllegalArgumentException e) {
    			e.printStackTrace();
    		} catch (IllegalAccessException e) {
    			e.printStackTrace();
    		}
    	}
    }

    public interface Traversal{
    	public void onResId(int resId);
    }
}
