/*
 * Room migration chosen by variant: 1 maps to 9 to 10, and any other value maps to 11 to 12.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;
public final class Migration9To10Or11To12 extends Migration {

    public final int variant;

    public Migration9To10Or11To12(int variant) {
        super(
            variant == 1 ? 9 : 11,
            variant == 1 ? 10 : 12
        );
        this.variant = variant;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // Both branches run exactly one statement; variant 0 decodes one set of arguments, and
        // every other value decodes the other.
        switch (variant) {
            case 0:
                db.execSQL(StringDecoder.decode("", ""));
                break;
            default:
                db.execSQL(StringDecoder.decode("", ""));
                break;
        }
    }
}
