package lunar;

/**
 * Chinese lunar calendar tables for lunar years 1949..2100 (Gregorian 1949-01-29 .. 2101-01-28),
 * computed once from ICU4J's ChineseCalendar.
 */
public class LunarCalendar {

    /**
     * Element 0 is the bare base year 1948 (so year - lunarNewYears[0] indexes the table); element
     * i >= 1 is the Gregorian date of lunar year 1948 + i's new year, packed year<<9 | month<<5 | day.
     */
    public static final int[] lunarNewYears = {
            1948, 997949, 998481, 998982, 999483, 1000014, 1000516, 1001016, 1001548,
            1002047, 1002578, 1003080, 1003580, 1004111, 1004613, 1005113, 1005645, 1006146, 1006645,
            1007177, 1007678, 1008209, 1008710, 1009211, 1009743, 1010243, 1010743, 1011275, 1011775,
            1012306, 1012807, 1013308, 1013840, 1014341, 1014841, 1015373, 1015874, 1016404, 1016905,
            1017405, 1017937, 1018438, 1018939, 1019471, 1019972, 1020471, 1021002, 1021503, 1022035,
            1022535, 1023036, 1023568, 1024069, 1024568, 1025100, 1025601, 1026102, 1026633, 1027133,
            1027666, 1028167, 1028666, 1029198, 1029699, 1030199, 1030730, 1031231, 1031763, 1032264,
            1032764, 1033296, 1033797, 1034297, 1034828, 1035329, 1035830, 1036362, 1036861, 1037393,
            1037895, 1038394, 1038925, 1039426, 1039927, 1040459, 1040959, 1041491, 1041992, 1042492,
            1043023, 1043524, 1044024, 1044556, 1045057, 1045558, 1046090, 1046590, 1047121, 1047622,
            1048122, 1048654, 1049154, 1049655, 1050187, 1050689, 1051219, 1051720, 1052220, 1052751,
            1053252, 1053752, 1054284, 1054786, 1055285, 1055817, 1056317, 1056849, 1057349, 1057850,
            1058382, 1058883, 1059383, 1059915, 1060415, 1060947, 1061447, 1061947, 1062479, 1062981,
            1063480, 1064012, 1064514, 1065014, 1065545, 1066045, 1066577, 1067078, 1067578, 1068110,
            1068611, 1069112, 1069642, 1070142, 1070674, 1071175, 1071675, 1072207, 1072709, 1073209,
            1073740, 1074241, 1074741, 1075273
    };

    /**
     * Same index as lunarNewYears (element 0 unused): leap month in bits 13..16 (0 = none), then
     * one bit per month from bit 12 down, leap month in sequence; 1 = 30 days, 0 = 29 days.
     */
    public static final int[] monthInfos = {
            0, 0x0f695, 0x00d94, 0x016aa, 0x0aab5, 0x009b6, 0x004b6, 0x07257, 0x00a56, 0x1152a,
            0x01d2a, 0x00d54, 0x0d5aa, 0x0156a, 0x0096c, 0x094ae, 0x014ae, 0x00a4c, 0x07d26, 0x01b2a,
            0x0eb55, 0x00ad4, 0x012da, 0x0a95d, 0x0095a, 0x0149a, 0x09a4d, 0x01a4a, 0x11aa5, 0x016a8,
            0x016d4, 0x0d2da, 0x012b6, 0x00936, 0x09497, 0x01496, 0x1564b, 0x00d4a, 0x00da8, 0x0f5b4,
            0x0156c, 0x012ae, 0x0a92f, 0x0092e, 0x00c96, 0x06d4a, 0x01d4a, 0x10d65, 0x00b58, 0x0156c,
            0x0b26e, 0x0125c, 0x0192c, 0x09a95, 0x01a94, 0x01b4a, 0x04b55, 0x00ad4, 0x0f55b, 0x004ba,
            0x0125a, 0x0b92b, 0x0152a, 0x01694, 0x096ca, 0x015aa, 0x12ab5, 0x00974, 0x014b6, 0x0ca57,
            0x00a4e, 0x01526, 0x08e95, 0x00d54, 0x015aa, 0x049b5, 0x0096c, 0x0d4ae, 0x0149e, 0x00a4c,
            0x0bd26, 0x01aa4, 0x01b54, 0x06d6a, 0x012da, 0x1695d, 0x0095a, 0x0149a, 0x0da4b, 0x01a4a,
            0x01aa4, 0x0bb54, 0x016b4, 0x00ada, 0x0495b, 0x00936, 0x0f497, 0x01496, 0x0154a, 0x0b6a5,
            0x00da4, 0x015b4, 0x06ab6, 0x0126e, 0x1092f, 0x0092e, 0x00c96, 0x0cd4a, 0x01d4a, 0x00d64,
            0x0956c, 0x0155c, 0x0125c, 0x0792e, 0x0192c, 0x0fa95, 0x01a94, 0x01b4a, 0x0ab55, 0x00ad4,
            0x014da, 0x08a5d, 0x0125a, 0x1152b, 0x0152a, 0x01694, 0x0d6aa, 0x015aa, 0x00ab4, 0x094ba,
            0x014b6, 0x00a56, 0x07527, 0x00d26, 0x0ee53, 0x00d54, 0x015aa, 0x0a9b5, 0x0096c, 0x014ae,
            0x08a4e, 0x01a2c, 0x11d26, 0x01aa4, 0x01b54, 0x0cd6a, 0x00ada, 0x0095c, 0x0949d, 0x0145a,
            0x01a2a, 0x05b25, 0x01aa4
    };

    public static int getBits(int value, int length, int shift) {
        return (value >> shift) & ((1 << length) - 1);
    }

    /** Day number of a Gregorian date; only differences between two day numbers matter. */
    public static long toDayCount(int year, int month, int day) {
        if (month < 3) {
            year--;
            month += 12;
        }
        return 365L * year + year / 4 - year / 100 + year / 400 + (153 * (month - 3) + 2) / 5 + day;
    }
}
