/*
 * Checks that JsonObject2HashMap fills the given map recursively: objects become HashMaps, arrays
 * become ArrayLists, and numbers, strings and booleans stay as boxed values.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;

public class JsonUtilsTest {

	@Test
	public void nestedObjectsAndArraysBecomeHashMapsAndArrayLists() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		JsonUtils.JsonObject2HashMap(new JSONObject(
				"{\"name\":\"wu\",\"level\":3,\"hero\":{\"skills\":[1,{\"id\":\"s\"},[true]]}}"), map);

		HashMap<String, Object> skill = new HashMap<String, Object>();
		skill.put("id", "s");
		HashMap<String, Object> hero = new HashMap<String, Object>();
		hero.put("skills", new ArrayList<Object>(Arrays.asList(1, skill, new ArrayList<Object>(Arrays.asList(true)))));
		HashMap<String, Object> expected = new HashMap<String, Object>();
		expected.put("name", "wu");
		expected.put("level", 3);
		expected.put("hero", hero);
		// HashMap equality ignores key order, but list order and element types must match, e.g. 3
		// must come back as an Integer.
		assertEquals(expected, map);
	}
}
