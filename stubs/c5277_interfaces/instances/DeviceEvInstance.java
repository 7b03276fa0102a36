// c5277 API stand-in
package c5277_interfaces.instances;

import c5277_interfaces.*;
import c5277_interfaces.enums.*;
import c5277_interfaces.events.Event;
import c5277_interfaces.interfaces.Interface;
import java.util.HashMap;

public abstract class DeviceEvInstance extends Instance {
    protected String version;
    protected Interface iface;
    protected HashMap<Integer, String> params;
    private final LogHandler log_handler;

    public DeviceEvInstance(LogHandler l_log, long l_time_delta) {
        log_handler = l_log;
    }

    protected void log(ELogType l_type, Exception l_ex) {
        log_handler.log(l_type, l_ex);
    }

    public abstract EProcResult init(Instance l_parent_gateway, Interface l_iface, HashMap<Integer, String> l_params);
    public abstract EProcResult inquire(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events);
    public abstract EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param);
    public abstract EProcResult event(Packet l_bp, HashMap<Integer, Object> l_measures);
    public abstract void receiver_init(DeviceHandler dh);
    public abstract EProcResult info(DeviceInfo l_info, boolean l_uid_addressing);
}
