/*
 * Each run creates a new FnrhView1 and makes it visible.
 */
package br.inf.id2.snrhos.views;

final class FnrhView1Runner implements Runnable {
	public void run() {
		new FnrhView1().setVisible(true);
	}
}
