/*
 * One Room migration class that serves two version steps and is chosen by variant. Variant 1
 * migrates 8 to 9, and any other value migrates 10 to 11.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;
public final class Migration8To9Or10To11 extends Migration {

    public final int variant;

    public Migration8To9Or10To11(int variant) {
        super(
            variant == 1 ? 8 : 10,
            variant == 1 ? 9 : 11
        );
        this.variant = variant;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Variant 0 runs one statement, and every other value, including 1, runs the three
        // statements in order.
        switch (variant) {
            case 0:
                db.execSQL(StringDecoder.decode("", ""));
                break;
            default:
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                break;
        }
    }
}
