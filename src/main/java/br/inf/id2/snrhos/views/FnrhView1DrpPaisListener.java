/*
 * Passes every item event from the component it is registered on to drpPaisItemStateChanged of the
 * FnrhView1 it holds.
 */
package br.inf.id2.snrhos.views;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FnrhView1DrpPaisListener implements ItemListener {
	FnrhView1DrpPaisListener(final FnrhView1 view) {
		this.view = view;
	}

	public void itemStateChanged(final ItemEvent event) {
		view.drpPaisItemStateChanged(event);
	}

	private final FnrhView1 view;
}
