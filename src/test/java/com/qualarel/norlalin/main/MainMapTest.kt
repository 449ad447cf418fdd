package com.qualarel.norlalin.main

import com.qualarel.norlalin.AppTest
import com.qualarel.norlalin.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMapTest : AppTest() {

    @Test
    fun mapShowsThePinsOfEventsAroundMe() {
        TestHost.signIn("map-viewer")
        MainScreen.deviceAt(52.2297, 21.0122)
        val main = MainScreen.open()
        val ids = MainScreen.eventPins(main)
        assertTrue(ids.toString(), ids.size >= 4)
        val me = MainScreen.pins(main).single { it.first.tag == null }.first.position
        assertEquals(52.2297, me.latitude, 1e-6)
        assertEquals(52.2297, MainScreen.map(main).cameraPosition.target.latitude, 1e-6)
    }
}
