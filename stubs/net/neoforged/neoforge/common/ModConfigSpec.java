// Stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.*;
import java.util.function.Supplier;

public class ModConfigSpec {
  final CommentedConfig defaults = TomlFormat.newConfig();
  CommentedConfig config = defaults;

  public void load(Path file) {
    config = TomlFormat.instance().createParser().parse(file, (missing, format) -> {
      Files.createDirectories(missing.getParent());
      format.createWriter().write(defaults, missing, WritingMode.REPLACE);
      return true;
    });
  }

  public static class Builder extends ModConfigSpec {
    private String path = "";
    private String comment;

    public Builder push(String name) { path += name + "."; return this; }
    public Builder pop() { path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1); return this; }
    public Builder comment(String comment) { this.comment = comment; return this; }
    public ModConfigSpec build() { return this; }

    public BooleanValue define(String name, boolean defaultValue) {
      String valuePath = path + name;
      defaults.set(valuePath, defaultValue);
      // This comment stays set for every later define; NeoForge ties each comment to the next
      // value only.
      defaults.setComment(valuePath, comment);
      return () -> config.get(valuePath);
    }
  }

  public interface BooleanValue extends Supplier<Boolean> {}
}
