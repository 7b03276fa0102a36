/*
 * Adapts one kind of device to the event-driven instance framework by turning incoming info
 * packets into measure entries. init only stores the interface and parameters, and polling and
 * commands do no work, so data arrives solely through event. event copies identity, period, port
 * and temperature fields into the caller's map, and adds position fields when the packet carries a
 * GNSS record. Channel-specific values share one measure id and carry the channel number in bits
 * 24 and above.
 */
package root;

import c5277_interfaces.DeviceHandler;
import c5277_interfaces.DeviceInfo;
import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import c5277_interfaces.instances.DeviceEvInstance;
import c5277_interfaces.instances.Instance;
import c5277_interfaces.interfaces.Interface;

import java.util.HashMap;

import ru.dipex.lib.network.packets.GNSS_Record;
import ru.dipex.lib.network.packets.InfoPacket;

public class x0002x0013_dipex_sim868 extends DeviceEvInstance {

    //--------------------------------------------------------------------------
    public x0002x0013_dipex_sim868(LogHandler l_log, long l_time_delta) {
        super(l_log, l_time_delta);
        this.version = "0.1.1"; 
    }
    //--------------------------------------------------------------------------
    @Override
    public EProcResult init(Instance l_parent_gateway, Interface l_iface, HashMap<Integer, String> l_params) {
        // Both values are stored without checks, so null arguments still return OK.
        iface = l_iface;        
        params = l_params;        
        return EProcResult.OK;
    } 
    //--------------------------------------------------------------------------
    @Override
    public EProcResult inquire(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events) {
        // Neither map is touched, so polling adds no measures.
        return EProcResult.IN_ORDER;
    }
    //--------------------------------------------------------------------------
    @Override
    public EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param) {
        // Every command is refused, whatever the channel or parameter.
        return EProcResult.UNSUPPORTED;
    }
    //--------------------------------------------------------------------------
    @Override
    public EProcResult event(Packet l_bp, HashMap<Integer, Object> l_measures) {
        // Both the try block and the catch block overwrite this, so the result ends as OK or
        // INVALID_DATA.
        EProcResult result = EProcResult.UNSUPPORTED;
        try {
            // A packet of another type throws ClassCastException here, and a null packet fails on
            // the first getter; the catch block handles both cases.
            InfoPacket ip = (InfoPacket)l_bp;
            l_measures.put(EMeasureType.IMSI.get_id(), ip.get_IMSI());
            l_measures.put(EMeasureType.IMEI.get_id(), ip.get_IMEI());
            // OR-ing in the channel keeps the keys distinct only while the id fits in the low 24
            // bits: channel 1 adds 0x01000000 and channel 2 adds 0x02000000. A raw period of 4 is
            // stored as 120.
            l_measures.put(EMeasureType.PERIOD.get_id() | (1 << 24), ip.get_gprs_period() * 30);
            l_measures.put(EMeasureType.PERIOD.get_id() | (2 << 24), ip.get_gnss_period() * 30);
            l_measures.put(EMeasureType.DATA_PORT.get_id() | (1 << 24), ip.get_port1());
            l_measures.put(EMeasureType.DATA_PORT.get_id() | (2 << 24), ip.get_port2());
            l_measures.put(EMeasureType.TEMPERATURE.get_id(), ip.get_temp());
            GNSS_Record rec = ip.get_gnss_record();
            // With no record, these keys are absent and the result is still OK.
            if (null != rec) {
                l_measures.put(EMeasureType.GPS_SATELLITES_IN_VIEW.get_id(), rec.get_gps_sat_in_view());
                l_measures.put(EMeasureType.GLONASS_SATELLITES_IN_VIEW.get_id(), rec.get_gln_sat_in_view());
                l_measures.put(EMeasureType.SATELLITES_IN_USED.get_id(), rec.get_sat_used_of());
                l_measures.put(EMeasureType.EVENT_TIMESTAMP.get_id() | (1 << 24), rec.get_timestamp());
                l_measures.put(EMeasureType.LATITUDE.get_id(), rec.get_latitude());
                l_measures.put(EMeasureType.LONGITUDE.get_id(), rec.get_longitude());
                l_measures.put(EMeasureType.ALTITUDE.get_id(), rec.get_altitude());
                l_measures.put(EMeasureType.SPEED.get_id(), rec.get_speed());
                l_measures.put(EMeasureType.COURSE.get_id(), rec.get_course());
            }
            result = EProcResult.OK;
        }
        catch (Exception ex) {
            // Any entries put before the failure stay in the caller's map.
            log(ELogType.ERR, ex);
            result = EProcResult.INVALID_DATA;
        }
        
        return result;
    }
    //--------------------------------------------------------------------------
    @Override
    public void receiver_init(DeviceHandler dh) {
    }
    //--------------------------------------------------------------------------
    @Override
    public EProcResult info(DeviceInfo l_info, boolean l_uid_addressing) {
        // Unlike exec, this fails with an exception rather than returning a status code.
        throw new UnsupportedOperationException("Not supported yet.");
    }
    //--------------------------------------------------------------------------
}
