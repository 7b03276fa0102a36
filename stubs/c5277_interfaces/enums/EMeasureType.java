// c5277 API stand-in
package c5277_interfaces.enums;

public enum EMeasureType {
    IMSI, IMEI, PERIOD, DATA_PORT, TEMPERATURE, GPS_SATELLITES_IN_VIEW, GLONASS_SATELLITES_IN_VIEW,
    SATELLITES_IN_USED, EVENT_TIMESTAMP, LATITUDE, LONGITUDE, ALTITUDE, SPEED, COURSE;

    public int get_id() {
        return ordinal();
    }
}
