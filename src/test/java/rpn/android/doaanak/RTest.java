/*
 * Reads every int field of R's nested classes by reflection and checks that each class's values
 * run unbroken from entry zero under its own distinct 0x7fTT type prefix, five classes in all.
 */
package rpn.android.doaanak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RTest {

	@Test
	void eachTypeRunsFromEntryZeroUnderItsOwnTypeByte() throws IllegalAccessException {
		assertEquals(0x7f030000, R.layout.main);
		Set<Integer> typeBytes = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Field[] fields = type.getDeclaredFields();
			int[] ids = new int[fields.length];
			for (int i = 0; i < fields.length; i++) {
				// A null receiver works only because the fields are static.
				ids[i] = fields[i].getInt(null);
			}
			Arrays.sort(ids);
			// Sorting first makes ids[0] the smallest, so its top sixteen bits give the prefix.
			int typeId = ids[0] & 0xffff0000;
			assertEquals(0x7f000000, typeId & 0xff000000, type.getSimpleName());
			assertTrue(typeBytes.add(typeId), type.getSimpleName() + " shares its type byte");
			for (int entry = 0; entry < ids.length; entry++) {
				// With prefix 0x7f030000, entry 2 must equal 0x7f030002; any gap or duplicate
				// fails here.
				assertEquals(typeId | entry, ids[entry], type.getSimpleName() + " entry " + entry);
			}
		}
		assertEquals(5, typeBytes.size());
	}
}
