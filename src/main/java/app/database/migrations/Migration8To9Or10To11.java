package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;
public final class Migration8To9Or10To11 extends Migration {

    public final int version;

    public Migration8To9Or10To11(int v) {
        super(
            v == 1 ? 8 : 10,
            v == 1 ? 9 : 11
        );
        this.version = v;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        switch (version) {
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
