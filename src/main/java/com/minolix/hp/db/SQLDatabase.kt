/*
 * Defines the Room database at schema version 14 with its entities, its DAO accessors and two type
 * converters, and hands out one shared instance. getInstance builds the database once from the
 * application context taken from Ktx.app. It registers every migration so an older installed file
 * is upgraded step by step instead of failing to open, and later calls return the same object.
 */
package com.minolix.hp.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.migrations.Migration12To13
import app.database.migrations.Migration13To14
import app.database.migrations.Migration1To2
import app.database.migrations.Migration2To3
import app.database.migrations.Migration3To4
import app.database.migrations.Migration4To5
import app.database.migrations.Migration5To6
import app.database.migrations.Migration6To7
import app.database.migrations.Migration7To8
import app.database.migrations.Migration8To9Or10To11
import app.database.migrations.Migration9To10Or11To12
import com.frame.mvvm.base.Ktx
import com.minolix.hp.db.entity.*

@Database(
    version = 14,
    exportSchema = false,
    entities = [
        BloodPressureEntity::class, HeartRateEntity::class, BloodGlucoseEntity::class,
        ArticlesEntity::class, ArticlesContentEntity::class, NewsEntity::class, NewsSourceEntity::class,
        TreatmentEntity::class, MarkEntity::class, MedicationInfoEntity::class, MedicationTimeEntity::class,
        SleepEntity::class, StepEntity::class, DrinkWaterEntity::class, NewsPushStatusEntity::class,
        FaqEntity::class, SleepClassifyEventEntity::class, ClockEntity::class, TorviMexFaqEntity::class,
        TorviMexMessageEntity::class, TorviMexConversationEntity::class, DreamEntity::class,
    ],
)
/**
 * The converters let Room store column types that SQLite has no type for, such as message content
 * and a conversation's last message.
 */
@TypeConverters(MessageConverter::class, ConversationConverter::class)
abstract class SQLDatabase : RoomDatabase() {
    abstract fun bloodPressureDao(): BloodPressureDao
    abstract fun heartRateDao(): HeartRateDao
    abstract fun articlesDao(): ArticlesDao
    abstract fun articlesContentDao(): ArticlesContentDao
    abstract fun bloodGlucoseDao(): BloodGlucoseDao
    abstract fun newsSourceDao(): NewsSourceDao
    abstract fun newsDao(): NewsDao
    abstract fun newsPushStatusDao(): NewsPushStatusDao
    abstract fun treatmentsDao(): TreatmentsDao
    abstract fun sleepDao(): SleepDao
    abstract fun stepDao(): StepDao
    abstract fun drinkWaterDao(): DrinkWaterDao
    abstract fun faqDao(): FaqDao
    abstract fun clockDao(): ClockDao
    abstract fun torviMexFaqDao(): TorviMexFaqDao
    abstract fun torviMexMessageDao(): TorviMexMessageDao
    abstract fun torviMexConversationDao(): TorviMexConversationDao
    abstract fun dreamDao(): DreamDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built database once another
         * thread has stored it.
         */
        @Volatile
        private var instance: SQLDatabase? = null

        @JvmStatic
        fun getInstance(): SQLDatabase = instance ?: synchronized(this) {
            // The second check under the lock means two threads that both read null on the first
            // check build only one database. Raising version needs a migration from the old
            // version in this list, or Room throws when it opens an existing file; building alone
            // does not open the file.
            instance ?: Room.databaseBuilder(Ktx.app.applicationContext, SQLDatabase::class.java, "health_tracker.db")
                .addMigrations(
                    Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5(), Migration5To6(),
                    Migration6To7(), Migration7To8(), Migration8To9Or10To11(1), Migration9To10Or11To12(1),
                    Migration8To9Or10To11(0), Migration9To10Or11To12(0), Migration12To13(), Migration13To14(),
                )
                .build().also { instance = it }
        }
    }
}
