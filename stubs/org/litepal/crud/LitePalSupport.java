// Small stand-in for LitePal's LitePalSupport (org.litepal, not served by the registry): save and
// delete an entity's row in the table that org.litepal.LitePal creates for its class.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

  /**
   * Inserts a new row and sets the entity's id when id is 0, otherwise updates the row with that
   * id. Returns whether a row was written.
   */
  public boolean save() {
    SQLiteDatabase db = LitePal.database(getClass());
    ContentValues values = new ContentValues();
    try {
      Field idField = null;
      for (Field f : LitePal.columns(getClass())) {
        // Quoted, as SQLiteDatabase writes the keys into its SQL as they are (Bizhi has a "like").
        String column = "\"" + f.getName() + "\"";
        Object value = f.get(this);
        if (f.getName().equals("id")) idField = f;
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Number) values.put(column, ((Number) value).longValue());
        else values.put(column, (String) value);
      }
      long id = idField.getLong(this);
      if (id != 0) {
        return db.update("\"" + getClass().getSimpleName() + "\"", values, "id = ?",
            new String[] {String.valueOf(id)}) > 0;
      }
      id = db.insert("\"" + getClass().getSimpleName() + "\"", null, values);
      if (id == -1) return false;
      idField.setLong(this, id);
      return true;
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  /** Removes the entity's row; returns the number of rows deleted. */
  public int delete() {
    try {
      for (Field f : LitePal.columns(getClass())) {
        if (f.getName().equals("id")) {
          return LitePal.database(getClass()).delete("\"" + getClass().getSimpleName() + "\"",
              "id = ?", new String[] {String.valueOf(f.getLong(this))});
        }
      }
      return 0;
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }
}
