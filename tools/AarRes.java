import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites library res folders written for aapt2 into the forms that Debian's aapt (v1) takes, in place:
 * <id> items, material's macros, percentage dimens, attributes declared twice in one styleable, format on
 * android: attributes inside styleables, "@id/" outside values, and res folders and attributes newer than
 * framework-res (API 29). Usage: java AarRes.java RES_DIR...
 */
public class AarRes {
  public static void main(String[] args) throws IOException {
    for (String arg : args) {
      Path res = Paths.get(arg);
      Map<String, String> macros = new HashMap<>();
      List<Path> files;
      try (Stream<Path> s = Files.walk(res)) {
        files = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : files) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(f.getParent().getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) >= 30) { Files.delete(f); continue; }
        if (!f.toString().endsWith(".xml")) continue;
        String text = Files.readString(f, StandardCharsets.UTF_8);
        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      }
      for (Path f : files) {
        if (!Files.exists(f) || !f.toString().endsWith(".xml")) continue;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        String text = Files.readString(f, StandardCharsets.UTF_8);
        String out = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        for (Map.Entry<String, String> e : macros.entrySet()) out = out.replace("@macro/" + e.getKey(), e.getValue());
        out = out.replaceAll("\\s*android:lStar=\"[^\"]*\"", "")
            .replaceAll("<attr name=\"android:lStar\"[^>]*/>", "");
        if (values) {
          out = out.replaceAll("<id name=", "<item type=\"id\" name=")
              .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
          out = fixStyleables(out);
        } else {
          out = out.replace("\"@id/", "\"@+id/");
        }
        if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
      }
    }
  }

  /** Inside each declare-styleable: drops a repeated attr and the format of android: attrs. */
  static String fixStyleables(String text) {
    Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group());
      StringBuilder block = new StringBuilder();
      while (a.find()) {
        String attr = a.group();
        if (!seen.add(a.group(1))) attr = "";
        else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
        a.appendReplacement(block, Matcher.quoteReplacement(attr));
      }
      a.appendTail(block);
      m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
    }
    m.appendTail(sb);
    return sb.toString();
  }
}
