/*
 * Checks how SdkParcel.readParcel turns a JSON string into its four fields: className and
 * methodName as strings, arguments and data as JSON objects, null for an absent key, and a null
 * parcel for null, empty or malformed input.
 */
package com.sellerio.utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SdkParcelTest {
    @Test
    public void readsEveryPart() throws Exception {
        SdkParcel parcel = SdkParcel.readParcel("{\"className\":\"Firebase\",\"methodName\":\"Event\","
                + "\"arguments\":{\"event\":\"level_start\"},\"data\":{\"list\":[]}}");
        assertEquals("Firebase", parcel.className);
        assertEquals("Event", parcel.methodName);
        assertEquals("level_start", parcel.arguments.getString("event"));
        assertEquals(0, parcel.data.getJSONArray("list").length());
    }

    @Test
    public void aMissingKeyLeavesItsFieldNull() {
        SdkParcel parcel = SdkParcel.readParcel("{\"methodName\":\"init\"}");
        assertEquals("init", parcel.methodName);
        assertNull(parcel.className);
        assertNull(parcel.arguments);
        assertNull(parcel.data);
    }

    @Test
    public void anEmptyOrUnreadableStringGivesNull() {
        assertNull(SdkParcel.readParcel(null));
        assertNull(SdkParcel.readParcel(""));
        // A string cut off mid-value fails to parse, and readParcel reports that as null rather
        // than as a partly filled parcel.
        assertNull(SdkParcel.readParcel("{\"methodName\":"));
    }
}
