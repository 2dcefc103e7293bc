/*
 * Names a process by reading the first line of /proc/<pid>/cmdline and trimming it. It returns
 * null if the file cannot be read or anything else throws, and the reader is closed in every case.
 */
package com.cytavio.pro.di;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class APPHelper {
    public static String getProcessName(int pid) {
        String processName = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            processName = bufferedReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim also drops the NUL bytes that end cmdline entries, since it strips every
                // char up to U+0020.
                processName = processName.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (bufferedReader != null) try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return processName;
    }
}
