// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> root;

	public FileConfiguration(InputStream in){
		root = new Yaml().load(in);
	}

	public Object get(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		int dot = path.lastIndexOf('.');
		((Map<String, Object>) get(path.substring(0, dot))).put(path.substring(dot + 1), value);
	}

	/**
	 * Bukkit's save throws IOException; this one prints it.
	 */
	public void save(File file){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try{
			Files.write(file.toPath(), new Yaml(options).dump(root).getBytes("UTF-8"));
		}catch(IOException e){
			System.out.println("Could not save " + file + ": " + e);
		}
	}
}
