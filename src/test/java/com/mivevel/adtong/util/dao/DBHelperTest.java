package com.mivevel.adtong.util.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void openCreatesTheTablesAndCountsRows() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication()).open();
		for (DBHelper.TABLE_NAME table : DBHelper.TABLE_NAME.values()) {
			assertTrue(table.getName(), db.isTableExist(table.getName()));
		}
		ContentValues values = new ContentValues();
		values.put("busiId", "7");
		values.put("sessionType", 1);
		db.insert("CHAT_SESSION", values);
		db.insert("CHAT_SESSION", values);
		assertEquals(2, db.count("CHAT_SESSION", "busiId=?", new String[] { "7" }));
		assertEquals(2, db.clean("CHAT_SESSION"));
		db.close();
	}
}
