// Dipex packet library stand-in; field order in README
package ru.dipex.lib.network.packets;

import c5277_interfaces.Packet;

public class InfoPacket extends Packet {
    private final String[] fields;

    public InfoPacket(String l_text) {
        fields = l_text.split(",", -1);
    }

    public String get_IMSI() { return fields[0]; }
    public String get_IMEI() { return fields[1]; }
    public int get_gprs_period() { return Integer.parseInt(fields[2]); }
    public int get_gnss_period() { return Integer.parseInt(fields[3]); }
    public int get_port1() { return Integer.parseInt(fields[4]); }
    public int get_port2() { return Integer.parseInt(fields[5]); }
    public int get_temp() { return Integer.parseInt(fields[6]); }

    public GNSS_Record get_gnss_record() {
        return fields.length > 7 ? new GNSS_Record(fields) : null;
    }
}
