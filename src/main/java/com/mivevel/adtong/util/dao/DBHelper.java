/*
 * Wraps one SQLite database file behind thin methods that forward inserts, updates, deletes,
 * queries and transactions to SQLiteDatabase. open must be called before any data method, because
 * it builds the SQLiteOpenHelper and stores the writable database in static fields that every
 * instance then shares. A later open or close on any instance replaces or closes that shared
 * handle. The nested DatabaseHelper creates all tables on first open and reruns the same CREATE IF
 * NOT EXISTS statements on a version change, so an upgrade adds missing tables but never alters
 * existing ones.
 */
package com.mivevel.adtong.util.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Locale;

public class DBHelper {
	static final String TAG = "DBHelper";
	private static final String DATABASE_NAME = "intelbus.db3";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, which here only creates tables that
	 * don't exist yet.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Each constant maps to its SQL table name; the strings equal the constant names, and restore
	 * builds its CREATE statements from getName so the two stay in step.
	 */
	public enum TABLE_NAME{
		USER("USER"),
		TRANSFER_FILTER_HISTORY("TRANSFER_FILTER_HISTORY"),
		TOTAL_FILTER_HISTORY("TOTAL_FILTER_HISTORY"),
		CHAT_MSG("CHAT_MSG"),
		CHAT_SESSION("CHAT_SESSION"),
		FAV("FAV"),
		CARE_STATION_CAR("CARE_STATION_CAR");
		
		private String name;
		TABLE_NAME(String name){
			this.name = name;
		};
		public String getName(){
			return name;
		}
	}
	
	/**
	 * These fields are static, so all instances share them. Data methods use mDb without a null
	 * check and throw if open was never called.
	 */
	private static DatabaseHelper mDbHelper;
	private static SQLiteDatabase mDb;
	private final Context mCtx;

	public DBHelper(Context ctx) {
		this.mCtx = ctx;
	}

	public DBHelper open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		// Sets the locale SQLite uses for the LOCALIZED collation on this connection.
		mDb.setLocale(Locale.CHINA);
		return this;
	}

	/**
	 * The null and isOpen checks let close run when open never did, or run a second time.
	 */
	public void close() {
		if (mDb != null && mDb.isOpen()) {
			mDb.close();
		}
		if (mDbHelper != null) {
			mDbHelper.close();
		}
	}

	/**
	 * Transaction calls are skipped silently when the database is closed or was never opened, so
	 * callers' begin/end pairs don't throw in that state.
	 */
	public void beginTransaction() {
		if (mDb != null && mDb.isOpen()) {
			mDb.beginTransaction();
		}
	}

	public void endTransaction() {
		if (mDb != null && mDb.isOpen()) {
			mDb.endTransaction();
		}
	}

	public void successfulTransaction() {
		if (mDb != null && mDb.isOpen()) {
			mDb.setTransactionSuccessful();
		}
	}

	/**
	 * Returns the new row id, or -1 when the insert fails; SQLiteDatabase.insert reports errors
	 * that way instead of throwing.
	 */
	public long insert(String tableName, ContentValues initialValues) {
		return mDb.insert(tableName, null, initialValues);
	}

	public int delete(String tableName, String deleteCondition, String[] deleteArgs) {
		return mDb.delete(tableName, deleteCondition, deleteArgs);
	}

	public int clean(String tableName) {
		return mDb.delete(tableName, "", null);
	}

	public int update(String tableName, ContentValues initialValues, String selection,
			String[] selectArgs) {
		return mDb.update(tableName, initialValues, selection, selectArgs);
	}

	public Cursor findList(boolean distinct, String tableName, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		return mDb.query(distinct, tableName, columns, selection,
				selectionArgs, groupBy, having, orderBy, limit);
	}

	/**
	 * Unlike findList, this returns the cursor already on its first row, so callers can read
	 * columns at once; on an empty result it sits past the end.
	 */
	public Cursor findInfo(boolean distinct, String tableName, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) throws SQLException {
		Cursor mCursor = mDb.query(distinct, tableName, columns, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	public int count(String tableName, String selection, String[] selectionArgs) {
		Cursor mCursor = findInfo(false, tableName, new String[]{"count(1)"}, selection, selectionArgs, null, null, null, null);
		// count(1) always yields exactly one row, so reading column 0 straight away is valid.
		int c = mCursor.getInt(0);
		mCursor.close();
		return c;
	}

	public void execSQL(String sql) {
		mDb.execSQL(sql);
	}

	public Cursor findList_raw(String sql) {
		return mDb.rawQuery(sql, null);
	}

	public boolean isTableExist(String tableName) {
		boolean result = false;
		if(tableName == null){
			return result;
		}
		try{
			// Counts sqlite_master entries of type table with exactly this name; the name is
			// trimmed and bound as a parameter.
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =?";
			Cursor cursor = mDb.rawQuery(sql, new String[]{tableName.trim()});
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0)
					result = true;
			}
			cursor.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// SQLITE_MASTER 是一个定义数据库结构的表，记录了表的创建语句，包括字段。
	// 检查字段是否存在
	public boolean isColumnExist(String tableName, String columnName) {
		boolean result = false;
		if(tableName == null){
			return result;
		}
		try{
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =? and sql like ?";
			// The LIKE test searches the whole CREATE statement text, so any substring matches.
			// For example, isColumnExist("CHAT_MSG", "Name") is true because "fromMemberNickName"
			// contains it, even though CHAT_MSG has no column called Name. A null columnName
			// throws inside the try and yields false.
			Cursor cursor = mDb.rawQuery(sql, new String[]{tableName.trim(), "%" + columnName.trim() + "%"});
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0)
					result = true;
			}
			cursor.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 检查tableName表是否存在
	public boolean isExist(String tableName) {
		boolean result = false;
		if(tableName == null){
			return result;
		}
		try{
			// Runs the same query as isTableExist, so the two give the same answer for the same
			// name.
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =?";
			Cursor cursor = mDb.rawQuery(sql, new String[]{tableName.trim()});
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0)
					result = true;
			}
			cursor.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			restore(db);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Existing tables and their data are kept, so a column added to a CREATE statement
			// reaches only fresh installs, not databases upgraded from an older version.
			restore(db);
		}

		public void restore(SQLiteDatabase db) {
			// Columns are listed in the order DBController reads by index, so inserting a column
			// mid-list shifts those reads. All tables are created inside this one transaction.
			db.beginTransaction();
			
			/* 用户表 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.USER.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "memberId VARCHAR, "
					+ "phone VARCHAR, "
					+ "nickname VARCHAR, "
					+ "memberType INTEGER, "
					+ "name VARCHAR, "
					+ "uid VARCHAR, "
					+ "sex INTEGER, "
					+ "age INTEGER, "
					+ "birthday VARCHAR, "
					+ "address VARCHAR, "
					+ "time VARCHAR, "
					+ "expires_in VARCHAR, "
					+ "cityId VARCHAR, "
					+ "cityName VARCHAR, "
					+ "token VARCHAR, "
					+ "headPicUrl VARCHAR, "
					+ "signNum INTEGER, "
					+ "integralNum INTEGER, "
					/* 扩展信息 */
					+ "email VARCHAR, "
					+ "remark VARCHAR, "
					+ "isSave INTEGER);");
		
			/* 公交换乘历史 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.TRANSFER_FILTER_HISTORY.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					
					+ "startLon DOUBLE, "
					
					+ "startLat DOUBLE, "
					
					+ "startName VARCHAR, "
					
					+ "endLon DOUBLE, "
					
					+ "endLat DOUBLE, "
					
					+ "endName VARCHAR);");
			
			/* 站点历史 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.TOTAL_FILTER_HISTORY.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					
					+ "busiId INTEGER, "
					
					+ "busiType INTEGER, "
					
					+ "busiName VARCHAR, "
					
					+ "busiRemark VARCHAR, "
					
					+ "lon DOUBLE, "
					
					+ "lat DOUBLE);");
			
			/* 聊天记录 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.CHAT_MSG.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "msgId VARCHAR, "
					+ "fromMemberId VARCHAR, "
					+ "fromMemberNickName VARCHAR, "
					+ "fromMemberPicUrl VARCHAR, "
					+ "toMemberId VARCHAR, "
					+ "toMemberNickName VARCHAR, "
					+ "message VARCHAR, "
					+ "date VARCHAR);");
			
			/* 聊天会话 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.CHAT_SESSION.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "msgId VARCHAR, "
					+ "busiId VARCHAR, "
					+ "busiTitle VARCHAR, "
					+ "picUrl VARCHAR, "
					+ "sessionType INTEGER, "
					+ "extJson VARCHAR, "
					+ "date VARCHAR);");
			
			/* 收藏 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.FAV.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "favId VARCHAR, "
					+ "busiId VARCHAR, "
					+ "busiTitle VARCHAR, "
					+ "favType INTEGER, "
					+ "lon VARCHAR, "
					+ "lat VARCHAR);");
			
			/* 关注 */
			db.execSQL("CREATE TABLE IF NOT EXISTS "
					+ TABLE_NAME.CARE_STATION_CAR.getName() 
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "lineId VARCHAR, "
					+ "lineName VARCHAR, "
					+ "stationId VARCHAR, "
					+ "stationName VARCHAR, "
					+ "stationLon VARCHAR, "
					+ "stationLat VARCHAR, "
					+ "cmt VARCHAR, "
					+ "weekCareDay VARCHAR, "
					+ "dayCareStime VARCHAR, "
					+ "dayCareEtime VARCHAR);");
			
			Log.d(TAG, "已创建表");
			// Marking success before endTransaction commits every CREATE statement; without it the
			// tables would be rolled back.
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}
}
