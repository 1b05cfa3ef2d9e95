package selneren.mods.saintspack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads the newest version number, one whole number on the first line, from the download site (or
 * from the URL in the system property saintspack.versionUrl). update tells whether it is newer
 * than this one; when the number cannot be had, it is false.
 */
public class CheckVersion
{
	public static boolean update = false;

	public CheckVersion()
	{
		// Reset first, so a failed check after an earlier success reports no update instead of the
		// old true.
		update = false;
		try
		{
			URL url = new URL(System.getProperty("saintspack.versionUrl", "http://mods.example/general/saintspack-version.txt"));
			BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
			try
			{
				// An empty file gives a null line, which fails like a non-number does and leaves
				// update false.
				update = Integer.parseInt(reader.readLine().trim()) > mod_Saintspack.currversion;
			}
			finally
			{
				reader.close();
			}
		}
		catch (Exception e)
		{
			// No network, no file or no number: no update.
		}
	}
}
