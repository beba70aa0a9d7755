/*
 * Serves wallpaper list JSON from a MockWebServer whose URL is stored under the repository's
 * list-URL key in wallpaper_prefs. It checks the parsing through the view model and the
 * repository's result when the server returns an error.
 */
package wallpapers

import com.cyvinix.iconpack.app
import com.cyvinix.iconpack.data.model.Wallpaper
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import iconpack.WallpaperRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpapersViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * The URL must be committed before the view model or repository fetches, so tests call this
     * first.
     */
    private fun serve(response: MockResponse) {
        server.enqueue(response)
        app.getSharedPreferences("wallpaper_prefs", 0).edit()
            .putString(WallpaperRepository.KEY_LIST_URL, server.url("/list.json").toString()).commit()
    }

    @Test
    fun readsTheListUpToItsFirstBadElement() {
        serve(MockResponse().setBody(
            """[{"u":"a.jpg","t":"a_t.jpg","n":"Dawn"},{"u":"b.jpg"},{"u":"","n":"Blank"},5,{"u":"c.jpg"}]"""))
        val vm = launchMain().viewModel<WallpapersViewModel>().also { vm -> waitUntil { vm.state.value.wallpapers.isNotEmpty() } }
        assertEquals("/list.json", server.takeRequest().path)
        val cdn = "https://cdn.media.example/"
        // Parsing stops at the bare 5, so c.jpg never appears. A missing n becomes Wallpaper plus
        // the 1-based position, here 2. A missing t reuses the full URL. An empty u stays empty
        // instead of getting the base prefix.
        assertEquals(listOf(
            Wallpaper("Dawn", "", cdn + "a.jpg", cdn + "a_t.jpg"),
            Wallpaper("Wallpaper 2", "", cdn + "b.jpg", cdn + "b.jpg"),
            Wallpaper("Blank", "", "", "")
        ), vm.state.value.wallpapers)
        vm.selectWallpaper(vm.state.value.wallpapers[0])
        waitUntil { vm.state.value.selected?.name == "Dawn" }
    }

    @Test
    fun keepsAnEmptyListWhenTheServerFails() {
        // A 500 status with a parseable body still leaves the list empty, so the status is checked
        // before the body is read.
        serve(MockResponse().setResponseCode(500).setBody("""[{"u":"a.jpg"}]"""))
        val repository = WallpaperRepository(app, OkHttpClient())
        runBlocking { repository.fetchWallpapers() }
        assertEquals(emptyList<Wallpaper>(), repository.wallpapersView.value)
    }
}
