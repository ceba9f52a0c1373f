/*
 * Maps CityInfo objects to and from the CITY_INFO table through greenDAO's AbstractDao. The
 * Properties ordinals, the column order in createTable, the bind indexes in bindValues and the
 * cursor offsets in readEntity all follow one sequence, ID through PARENT_NAME, and must change
 * together. The key type is Void because the table has no primary key, so every key method returns
 * null or false.
 */
package mimedex.chengfangtong.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityInfoDao extends AbstractDao<CityInfo, Void> {

	public static final String TABLENAME = "CITY_INFO";

	/**
	 * Properties of entity CityInfo.<br/>
	 */
	public static class Properties {
		/**
		 * Id is not a primary key, and its column is a plain NOT NULL integer. bindValues always
		 * binds whatever getId returns, 0 if it was never set.
		 */
		public final static Property Id = new Property(0, long.class, "id", false, "ID");
		public final static Property CityCode = new Property(1, String.class, "cityCode", false, "CITY_CODE");
		public final static Property CityName = new Property(2, String.class, "cityName", false, "CITY_NAME");
		public final static Property ParentNum = new Property(3, String.class, "parentNum", false, "PARENT_NUM");
		public final static Property ParentName = new Property(4, String.class, "parentName", false, "PARENT_NAME");
	}

	public CityInfoDao(DaoConfig config) {
		super(config);
	}

	public CityInfoDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// CITY_CODE is UNIQUE, so inserting a second city with the same code fails with a
		// constraint error. Rows with a null code do not collide with each other. With ifNotExists
		// true, the statement begins CREATE TABLE IF NOT EXISTS "CITY_INFO".
		db.execSQL("CREATE TABLE " + constraint + "\"CITY_INFO\" (" + //
				"\"ID\" INTEGER NOT NULL ," + // 0: id
				"\"CITY_CODE\" TEXT UNIQUE ," + // 1: cityCode
				"\"CITY_NAME\" TEXT," + // 2: cityName
				"\"PARENT_NUM\" TEXT," + // 3: parentNum
				"\"PARENT_NAME\" TEXT);");
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_INFO\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, CityInfo entity) {
		// Clearing first matters because a null field is skipped rather than bound. Without it, a
		// reused statement would keep the previous entity's value in that slot instead of NULL.
		stmt.clearBindings();
		stmt.bindLong(1, entity.getId());

		String cityCode = entity.getCityCode();
		if (cityCode != null) {
			stmt.bindString(2, cityCode);
		}

		String cityName = entity.getCityName();
		if (cityName != null) {
			stmt.bindString(3, cityName);
		}

		String parentNum = entity.getParentNum();
		if (parentNum != null) {
			stmt.bindString(4, parentNum);
		}

		String parentName = entity.getParentName();
		if (parentName != null) {
			stmt.bindString(5, parentName);
		}
	}

	/**
	 * Same binding as the DatabaseStatement overload, for the raw SQLiteStatement path. The two
	 * must stay identical.
	 */
	@Override
	protected final void bindValues(SQLiteStatement stmt, CityInfo entity) {
		stmt.clearBindings();
		stmt.bindLong(1, entity.getId());

		String cityCode = entity.getCityCode();
		if (cityCode != null) {
			stmt.bindString(2, cityCode);
		}

		String cityName = entity.getCityName();
		if (cityName != null) {
			stmt.bindString(3, cityName);
		}

		String parentNum = entity.getParentNum();
		if (parentNum != null) {
			stmt.bindString(4, parentNum);
		}

		String parentName = entity.getParentName();
		if (parentName != null) {
			stmt.bindString(5, parentName);
		}
	}

	/**
	 * Returns null because the entity has no key column. getKey, hasKey and updateKeyAfterInsert
	 * follow the same rule, so an insert writes no row id back into the entity.
	 */
	@Override
	public Void readKey(Cursor cursor, int offset) {
		return null;
	}

	@Override
	public CityInfo readEntity(Cursor cursor, int offset) {
		// The id column is read without a null check because the table declares it NOT NULL. Each
		// text column maps SQL NULL to a null string.
		CityInfo entity = new CityInfo( //
				cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityCode
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentNum
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // parentName
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, CityInfo entity, int offset) {
		entity.setId(cursor.getLong(offset + 0));
		entity.setCityCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setParentNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setParentName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
	}

	@Override
	protected final Void updateKeyAfterInsert(CityInfo entity, long rowId) {
		return null;
	}

	@Override
	public Void getKey(CityInfo entity) {
		return null;
	}

	@Override
	public boolean hasKey(CityInfo entity) {
		return false;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}

}
