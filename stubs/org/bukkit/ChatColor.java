// Stand-in for Bukkit's ChatColor: the codes the plug-in names, and & codes turned into § codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four of Bukkit's colour constants exist here.
	 */
	BLUE('9'), GOLD('6'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			char next = Character.toLowerCase(c[i + 1]);
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(next) >= 0) {
				c[i] = '\u00a7';
				c[i + 1] = next;
			}
		}
		return new String(c);
	}
}
