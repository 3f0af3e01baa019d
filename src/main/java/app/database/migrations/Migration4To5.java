/*
 * Room migration from schema version 4 to 5 that runs a single SQL statement built by
 * StringDecoder.decode.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;
public final class Migration4To5 extends Migration {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
    }
}
