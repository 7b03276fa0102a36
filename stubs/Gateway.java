// c5277 gateway stand-in: hands the driver the packets on its command line
import java.util.HashMap;
import root.x0002x0013_dipex_sim868;
import ru.dipex.lib.network.packets.InfoPacket;

public class Gateway {
    public static void main(String[] l_args) {
        x0002x0013_dipex_sim868 driver = new x0002x0013_dipex_sim868((l_type, l_ex) -> System.out.println(l_type + ": " + l_ex), 0);
        HashMap<Integer, Object> measures = new HashMap<>();
        System.out.println(driver.init(null, null, new HashMap<>()) + " " + driver.inquire(measures, new HashMap<>()) + " " + driver.exec(null, 0, null));
        for (String packet : l_args) {
            measures.clear();
            System.out.println(driver.event(new InfoPacket(packet), measures) + " " + measures);
        }
    }
}
