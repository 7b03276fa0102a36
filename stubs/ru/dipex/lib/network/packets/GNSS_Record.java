// Dipex packet library stand-in
package ru.dipex.lib.network.packets;

public class GNSS_Record {
    private final String[] fields;

    GNSS_Record(String[] l_fields) {
        fields = l_fields;
    }

    public int get_gps_sat_in_view() { return Integer.parseInt(fields[7]); }
    public int get_gln_sat_in_view() { return Integer.parseInt(fields[8]); }
    public int get_sat_used_of() { return Integer.parseInt(fields[9]); }
    public long get_timestamp() { return Long.parseLong(fields[10]); }
    public double get_latitude() { return Double.parseDouble(fields[11]); }
    public double get_longitude() { return Double.parseDouble(fields[12]); }
    public double get_altitude() { return Double.parseDouble(fields[13]); }
    public double get_speed() { return Double.parseDouble(fields[14]); }
    public double get_course() { return Double.parseDouble(fields[15]); }
}
