/*
 * Builds the app-wide objects that have no @Inject constructor: one Room database file, the
 * icon-request DAO read from it, the appfilter parser, the icon pack manager, one HTTP client and
 * the wallpaper repository. The manager takes the parser and the DAO from this module, and the
 * repository takes the shared client.
 */
package com.cyvinix.iconpack.di

import android.content.Context
import androidx.room.Room
import appfilter.AppFilterParser
import com.cyvinix.iconpack.data.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import database.IconDatabase
import iconpack.IconPackManager
import iconpack.WallpaperRepository
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** The app-wide objects that have no @Inject constructor. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Singleton-scoped, so every DAO below comes from one open iconpack.db instance.
     */
    @Provides @Singleton
    fun database(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "iconpack.db").build()

    /**
     * Unscoped: each injection asks the singleton database for its DAO again.
     */
    @Provides
    fun iconRequestDao(database: AppDatabase): IconDatabase = database.iconRequestDao()

    /**
     * Unscoped, so each injection builds a new parser.
     */
    @Provides
    fun appFilterParser(@ApplicationContext context: Context) = AppFilterParser(context)

    /**
     * The manager keeps whichever parser and DAO it got when it was first built.
     */
    @Provides @Singleton
    fun iconPackManager(@ApplicationContext context: Context, parser: AppFilterParser, requests: IconDatabase) =
        IconPackManager(context, parser, requests)

    @Provides @Singleton
    fun httpClient() = OkHttpClient()

    /**
     * The repository shares the single client from httpClient().
     */
    @Provides @Singleton
    fun wallpaperRepository(@ApplicationContext context: Context, httpClient: OkHttpClient) =
        WallpaperRepository(context, httpClient)
}
