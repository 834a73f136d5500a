// Small stand-in for LitePal (org.litepal, not served by the registry): the app's entities are
// stored in one SQLite database, a table per entity class named after it and a column per field.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
  private static SQLiteDatabase db;

  /** Opens the app's database; the App calls this once in onCreate. */
  public static void initialize(Context context) {
    db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
  }

  /** condition is SQL with ? placeholders, filled from args as bound parameters. */
  public static FluentQuery where(String condition, String... args) {
    return new FluentQuery(condition, args);
  }

  public static final class FluentQuery {
    private final String condition;
    private final String[] args;

    FluentQuery(String condition, String[] args) {
      this.condition = condition;
      this.args = args;
    }

    public <T> List<T> find(Class<T> modelClass) {
      List<T> result = new ArrayList<>();
      List<Field> fields = columns(modelClass);
      try (Cursor c = database(modelClass).rawQuery(
          "SELECT * FROM \"" + modelClass.getSimpleName() + "\" WHERE " + condition, args)) {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        while (c.moveToNext()) {
          T model = constructor.newInstance();
          for (Field f : fields) {
            int i = c.getColumnIndexOrThrow(f.getName());
            Class<?> type = f.getType();
            if (type == long.class) f.setLong(model, c.getLong(i));
            else if (type == int.class) f.setInt(model, c.getInt(i));
            else if (type == boolean.class) f.setBoolean(model, c.getInt(i) != 0);
            else f.set(model, c.getString(i));
          }
          result.add(model);
        }
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
      return result;
    }
  }

  /** For LitePalSupport: the database, with the table of modelClass created on first use. */
  public static SQLiteDatabase database(Class<?> modelClass) {
    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
        .append(modelClass.getSimpleName()).append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field f : columns(modelClass)) {
      if (!f.getName().equals("id")) {
        sql.append(", \"").append(f.getName())
            .append(f.getType() == String.class ? "\" TEXT" : "\" INTEGER");
      }
    }
    db.execSQL(sql.append(")").toString());
    return db;
  }

  /** For LitePalSupport: the stored fields (long, int, boolean or String) of modelClass, accessible. */
  public static List<Field> columns(Class<?> modelClass) {
    List<Field> fields = new ArrayList<>();
    for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        int mod = f.getModifiers();
        if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()) {
          f.setAccessible(true);
          fields.add(f);
        }
      }
    }
    return fields;
  }
}
