/*
 * Dumps the packed resource table through aapt, then searches its text for each public field of
 * two R$string classes by value and name, printing misses and setting the exit status.
 */
package com.google.android.gms;

import java.lang.reflect.Field;

/**
 * Checks that every constant of both R$string classes indexes its same-named entry in the packed
 * resource table, so that one name loads the same text in both packages.
 */
public class RStringTest
{
    public static void main(String[] args) throws Exception
    {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.ap_").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        int passed = 0;
        int failed = 0;
        for (String name : new String[] {"com.google.android.gms.R$string", "com.google.android.gms.ads.R$string"})
        {
            for (Field field : Class.forName(name).getFields())
            {
                // For example, field app_name with value 0x7f0a0001 must match "0x7f0a0001
                // com.google.android.gms:string/app_name:". The trailing colon stops a prefix of a
                // longer name from matching.
                if (table.contains(String.format("0x%08x com.google.android.gms:string/%s:", field.getInt(null), field.getName())))
                {
                    passed++;
                }
                else
                {
                    failed++;
                    System.out.println("FAILED " + name + "." + field.getName());
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        // A nonzero status on any miss lets a build script fail.
        System.exit(failed == 0 ? 0 : 1);
    }
}
