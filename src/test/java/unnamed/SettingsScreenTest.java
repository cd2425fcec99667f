/*
 * Renders SettingsScreen under ComposeHost with mutable states for the view mode and the playlist
 * source. The callbacks record each call in calls and update those states. The content lambda
 * builds a new SettingsScreen from the states' current values on each composition, so a tap that
 * changes a state shows up in the next print. The test checks the whole printed tree, the callback
 * order, where the Aktif marker moves, and the intents that the footer links start.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void settingsShowTheModeAndSourcesAndRunTheirActions() {
        // The screen receives this activity and starts its link intents through it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState mode = new MutableState(ViewMode.LIST);
        MutableState source = new MutableState(PlaylistSource.SERVER_1);
        List<Object> calls = new ArrayList<>();
        // Lambdas passed as Kotlin function types must return a value, hence Unit.INSTANCE.
        Function0 onModeClick = () -> {
            calls.add("mode");
            mode.setValue(ViewMode.GRID);
            return Unit.INSTANCE;
        };
        Function0 onToggle = () -> {
            calls.add("toggle");
            return Unit.INSTANCE;
        };
        Function1 onSelected = picked -> {
            calls.add(picked);
            source.setValue(picked);
            return Unit.INSTANCE;
        };
        // A new screen is built on every composition, so each recomposition passes the states'
        // latest values.
        Function2<Object, Object, Object> content = (composer, changed) -> new SettingsScreen(onModeClick, onToggle, (ViewMode) mode.getValue(),
                (PlaylistSource) source.getValue(), onSelected, activity).invoke(null, composer, 0);
        ComposeHost host = ComposeHost.setContent(activity, content);

        // The print indents two spaces per level, tags clickable nodes with [click] and ends every
        // line with a newline, hence the empty last string in the join.
        assertEquals(String.join("\n",
                "Column",
                "  Row",
                "    Row",
                "      Icon \"Pengaturan\"",
                "      Spacer",
                "      Text \"Pengaturan Aplikasi\"",
                "    Button [click]",
                "      Icon \"Tutup\"",
                "  Spacer",
                "  Text \"Mode Tampilan Default\"",
                "  Spacer",
                "  Row [click]",
                "    Row",
                "      Icon",
                "      Spacer",
                "      Text \"Mode Daftar (List View)\"",
                "    Text \"Ubah\"",
                "  Spacer",
                "  Text \"Sumber Server Playlist\"",
                "  Spacer",
                "  Column",
                "    Row [click]",
                "      Text \"Server 1\"",
                "      Text \"Aktif\"",
                "    Row [click]",
                "      Text \"Server 2\"",
                "    Row [click]",
                "      Text \"Server 3\"",
                "  Spacer",
                "  Column",
                "    Text \"Design by Example Studio\"",
                "    Spacer",
                "    Text \"www.example-studio.example\" [click]",
                "    Spacer",
                "    Row",
                "      Text \"Tentang Kami\" [click]",
                "      Text \"\u2022\"",
                "      Text \"Persyaratan Layanan\" [click]",
                "    Spacer",
                "    Row",
                "      Text \"Kebijakan Privasi\" [click]",
                "      Text \"\u2022\"",
                "      Text \"Licenses\" [click]",
                "      Text \"\u2022\"",
                "      Text \"Disclaimer\" [click]",
                ""), host.print());

        host.tap("Ubah");
        host.tap("Server 2");
        host.tap("Tutup");
        // Idling lets the state changes recompose before the next print; calls holds the three
        // taps in the order they were made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("mode", PlaylistSource.SERVER_2, "toggle"), calls);
        String after = host.print();
        assertTrue(after, after.contains("Text \"Mode Kisi (Grid View 3 Kolom)\""));
        assertTrue(after, after.contains("Text \"Server 1\"\n    Row [click]\n      Text \"Server 2\"\n      Text \"Aktif\"\n"));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of Aktif occurrences, which must be exactly one.
        assertEquals(1, after.split("Aktif", -1).length - 1);

        host.tap("Tentang Kami");
        // Tapped links are sent as ACTION_VIEW intents, which the shadow activity captures in
        // order instead of opening them.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example-studio.example/tentang-kami", opened.getDataString());
        host.tap("www.example-studio.example");
        assertEquals("https://www.example-studio.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
