/*
 * Room migration from schema version 1 to 2 that runs a single SQL statement built by
 * StringDecoder.decode.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;
public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
    }
}
