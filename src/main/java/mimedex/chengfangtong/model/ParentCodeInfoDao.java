/*
 * Maps ParentCodeInfo entities to the PARENT_CODE_INFO table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues turns an entity into statement
 * parameters, and the two readEntity methods turn a cursor row back into an entity. The key type
 * is Void, so readKey, getKey and updateKeyAfterInsert return null and hasKey returns false, while
 * ID is only a NOT NULL UNIQUE column. Column positions are shared by Properties, the CREATE
 * statement, bindValues and readEntity, and all four must stay aligned.
 */
package mimedex.chengfangtong.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARENT_CODE_INFO".
*/
public class ParentCodeInfoDao extends AbstractDao<ParentCodeInfo, Void> {

    public static final String TABLENAME = "PARENT_CODE_INFO";

    /**
     * Properties of entity ParentCodeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to the cursor offset, and
         * false marks the property as not the primary key.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property ParentName = new Property(1, String.class, "parentName", false, "PARENT_NAME");
        public final static Property ParentCode = new Property(2, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property ItemCode = new Property(3, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(4, String.class, "itemName", false, "ITEM_NAME");
    }


    public ParentCodeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ParentCodeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is NOT NULL UNIQUE, so a second row with the same id breaks the UNIQUE constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PARENT_CODE_INFO\" (" +
                "\"ID\" INTEGER NOT NULL UNIQUE ," + // 0: id
                "\"PARENT_NAME\" TEXT," + // 1: parentName
                "\"PARENT_CODE\" TEXT," + // 2: parentCode
                "\"ITEM_CODE\" TEXT," + // 3: itemCode
                "\"ITEM_NAME\" TEXT);"); // 4: itemName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARENT_CODE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParentCodeInfo entity) {
        // Bindings are cleared first so that a null string below is left unbound, which SQLite
        // reads as NULL, instead of keeping a value from an earlier use of the same statement.
        stmt.clearBindings();
        // Statement parameters count from 1 while Property ordinals count from 0, so id binds at 1
        // and itemName at 5.
        stmt.bindLong(1, entity.getId());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(2, parentName);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(3, parentCode);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(4, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(5, itemName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParentCodeInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(2, parentName);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(3, parentCode);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(4, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(5, itemName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ParentCodeInfo readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal; with an offset of 3, for example,
        // itemName comes from cursor column 7. String columns map SQL NULL to null.
        ParentCodeInfo entity = new ParentCodeInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // itemName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParentCodeInfo entity, int offset) {
        // Refreshes an existing entity in place, using the same column mapping as the readEntity
        // that builds a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ParentCodeInfo entity, long rowId) {
        // With no key kept, the rowId returned by the insert is not stored on the entity.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ParentCodeInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ParentCodeInfo entity) {
        // The entity never reports having a key, which matches the Void key type.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
