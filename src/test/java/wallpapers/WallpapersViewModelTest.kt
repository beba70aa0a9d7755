package wallpapers

import com.cyvinix.iconpack.app
import com.cyvinix.iconpack.data.model.Wallpaper
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import iconpack.WallpaperRepository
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

    private fun loaded(response: MockResponse): WallpapersViewModel {
        server.enqueue(response)
        app.getSharedPreferences("wallpaper_prefs", 0).edit()
            .putString(WallpaperRepository.KEY_LIST_URL, server.url("/list.json").toString()).commit()
        return launchMain().viewModel<WallpapersViewModel>().also { vm -> waitUntil { !vm.state.value.isLoading } }
    }

    @Test
    fun readsTheListUpToItsFirstBadElement() {
        val vm = loaded(MockResponse().setBody(
            """[{"u":"a.jpg","t":"a_t.jpg","n":"Dawn"},{"u":"b.jpg"},{"u":"","n":"Blank"},5,{"u":"c.jpg"}]"""))
        assertEquals("/list.json", server.takeRequest().path)
        val cdn = "https://cdn.media.example/"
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
        assertEquals(emptyList<Wallpaper>(), loaded(MockResponse().setResponseCode(500).setBody("[]")).state.value.wallpapers)
    }
}
