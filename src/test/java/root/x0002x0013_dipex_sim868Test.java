/*
 * Checks the SIM868 driver against the c5277 result codes. Lifecycle calls return fixed results,
 * an info packet is decoded into a measure map keyed by measure id with a channel number shifted
 * into bits 24 and up, and malformed packets are refused and logged.
 */
package root;

import static org.junit.Assert.assertEquals;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import java.util.HashMap;
import org.junit.Test;
import ru.dipex.lib.network.packets.InfoPacket;

public class x0002x0013_dipex_sim868Test {
    /**
     * Seven comma-separated fields with no GNSS part, so only the seven base measures are
     * expected.
     */
    private static final String INFO = "250017654321098,861987654321098,20,4,7000,7001,23";
    /**
     * Counts the log calls made through the driver's handler, checked after the refusal test.
     */
    private int logged;
    private final x0002x0013_dipex_sim868 driver = new x0002x0013_dipex_sim868((l_type, l_ex) -> logged++, 0);
    private final HashMap<Integer, Object> measures = new HashMap<>();

    @Test
    public void init_inquire_exec() {
        assertEquals(EProcResult.OK, driver.init(null, null, new HashMap<>()));
        assertEquals(EProcResult.IN_ORDER, driver.inquire(measures, new HashMap<>()));
        assertEquals(EProcResult.UNSUPPORTED, driver.exec(null, 0, null));
    }

    @Test
    public void event_decodes_info_packet() {
        assertEquals(EProcResult.OK, driver.event(new InfoPacket(INFO), measures));
        assertEquals(7, measures.size());
        assertEquals(120, measures.get(EMeasureType.PERIOD.get_id() | (2 << 24)));
        // With the stub's ordinal ids DATA_PORT is 3, so the key for channel 1 is 3 | 16777216 =
        // 16777219, holding the first port 7000.
        assertEquals(7000, measures.get(EMeasureType.DATA_PORT.get_id() | (1 << 24)));
        // Cleared so that the next size check counts only the second packet's measures.
        measures.clear();
        // Nine extra fields make the packet long enough for a GNSS record, adding nine measures
        // for 16 in total.
        assertEquals(EProcResult.OK, driver.event(new InfoPacket(INFO + ",11,6,14,1765400000,59.9386,30.3141,12.5,36.4,181.5"), measures));
        assertEquals(16, measures.size());
        // Latitude is stored with no channel bits in its key.
        assertEquals(59.9386, measures.get(EMeasureType.LATITUDE.get_id()));
    }

    @Test
    public void event_refuses_bad_packet() {
        // A bare Packet is not an InfoPacket, so the driver has no fields to read.
        assertEquals(EProcResult.INVALID_DATA, driver.event(new Packet(), measures));
        // Empties the first period field, so the stub's Integer.parseInt throws
        // NumberFormatException.
        assertEquals(EProcResult.INVALID_DATA, driver.event(new InfoPacket(INFO.replace(",20,", ",,")), measures));
        // The two refusals together must produce exactly two log calls.
        assertEquals(2, logged);
    }
}
