/*
 * Recursively converts org.json trees into plain Java collections: each JSONObject becomes a
 * HashMap and each JSONArray becomes an ArrayList. Scalars are copied as get returns them. The two
 * methods call each other for nested values and fill containers the caller supplies instead of
 * returning new ones.
 */
package org.cocos2dx.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	public static void JsonObject2HashMap(JSONObject jo,HashMap<String, Object> map){
		Iterator<String> it=jo.keys();
		while (it.hasNext()) {
			try {
				String key=it.next();
				if(jo.get(key) instanceof JSONObject){
					HashMap<String, Object> _map=new HashMap<String, Object>();
					// The child map is attached before it is filled. A JSONException on one key is
					// printed and only that key is skipped.
					map.put(key,_map);			
					JsonObject2HashMap((JSONObject)jo.get(key),_map);					
				}else if(jo.get(key) instanceof JSONArray){
					ArrayList<Object> _list=new ArrayList<Object>();
					map.put(key,_list);				
					JsonArray2List((JSONArray)jo.get(key),_list);				
				}else{					
					// Scalars, including JSONObject.NULL, are stored exactly as get returns them.
					map.put(key, jo.get(key));	
				}			
			} catch (JSONException e1) {
				e1.printStackTrace();
			}  			
		}
	}	

	public static void JsonArray2List(JSONArray joArr,ArrayList<Object> list){
		// Elements are appended in index order, so the list keeps the array's order.
		for (int i = 0; i < joArr.length(); i++) {
				try {
					if(joArr.get(i) instanceof JSONObject){
						HashMap<String, Object> _map=new HashMap<String, Object>();
						list.add(_map);
						JsonObject2HashMap((JSONObject)joArr.get(i),_map);				
					}else if(joArr.get(i) instanceof JSONArray){
						ArrayList<Object> _list=new ArrayList<Object>();
						list.add(_list);
						JsonArray2List((JSONArray)joArr.get(i),_list);				
					}else{
						list.add(joArr.get(i));						
					}	
				} catch (JSONException e) {
					e.printStackTrace();
				}			
		}		
	}	
}
