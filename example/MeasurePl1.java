/* Example: prints the metrics of a PL/I source file; the files of an optional folder are its %INCLUDE members. */
import com.ibm.systemz.pl1.metrics.core.QuickPl1MetricsCollector;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MeasurePl1 {

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: MeasurePl1 source.pli [include-folder]");
			System.exit(2);
		}
		String source = Files.readString(Paths.get(args[0]));
		// each file of the folder is a member of SYSLIB under its name without extension, upper-cased
		Map<String, String> members = new HashMap<String, String>();
		if (args.length > 1) {
			for (File file : new File(args[1]).listFiles()) {
				members.put(file.getName().replaceFirst("\\.[^.]*$", "").toUpperCase(), file.getPath());
			}
		}
		Map<String, Map<String, String>> syslibMap = new HashMap<String, Map<String, String>>();
		syslibMap.put("SYSLIB", members);

		LinkedHashMap<String, LinkedHashMap<String, String>> metrics = QuickPl1MetricsCollector.collectMetrics(source, syslibMap);
		if (metrics.isEmpty()) {
			System.out.println("No figures: the source has no statement or could not be read.");
		}
		for (Map.Entry<String, LinkedHashMap<String, String>> group : metrics.entrySet()) {
			System.out.println(group.getKey());
			for (Map.Entry<String, String> figure : group.getValue().entrySet()) {
				System.out.println("  " + figure.getKey() + " = " + figure.getValue());
			}
		}
	}
}
