/*
 * Builds the main frame: a desktop in the center, a status label at the bottom and three menus.
 * Each menu item creates a new form and passes it to abrirForm, which hides whatever
 * Constantes.formAtual held, makes the new form current and maximizes it. The constructor reads
 * Constantes.usuario for the Usuários item and the status line, so login must have set it before
 * this frame is built.
 */
package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.SnrhosApp;
import br.inf.id2.snrhos.dominio.MeioHospedagem;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The main window: a desktop that holds one form at a time, the menu that opens the forms and a
 * status line with the establishment and the logged-in user. Closing it ends the program.
 */
public class MainView extends JFrame {

    private JDesktopPane desktop;
    private JLabel lblBarra;

    public MainView() {
        setTitle("SNRHOS - Sistema Nacional de Registro de Hóspedes");
        setName("MainView");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        desktop = new JDesktopPane();
        desktop.setBackground(new Color(241, 245, 249));
        getContentPane().add(desktop, BorderLayout.CENTER);

        lblBarra = new JLabel();
        lblBarra.setBorder(BorderFactory.createEmptyBorder(3, 6, 3, 6));
        getContentPane().add(lblBarra, BorderLayout.SOUTH);

        JMenuBar menuBar = new JMenuBar();
        JMenu menuFnrh = new JMenu("FNRH");
        adicionarItem(menuFnrh, "Nova FNRH", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                FnrhView1 form = new FnrhView1();
                abrirForm(form);
                // Runs after abrirForm, so the form is already on the desktop and recorded as
                // formAtual.
                form.novo();
            }
        });
        adicionarItem(menuFnrh, "Localizar FNRH", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                FnrhView1 form = new FnrhView1();
                abrirForm(form);
                // Same order as Nova FNRH: localizarFnrh runs on a form that is already shown.
                form.localizarFnrh();
            }
        });
        adicionarItem(menuFnrh, "Consultar FNRH", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                abrirForm(new ConsultarFnrhView(MainView.this, desktop));
            }
        });
        menuBar.add(menuFnrh);

        JMenu menuMovimentacao = new JMenu("Movimentação");
        adicionarItem(menuMovimentacao, "Check-in", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before the CheckView is built, so the mode is already in place when the form
                // is created. Check-in and check-out share this one form class.
                Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKIN;
                abrirForm(new CheckView());
            }
        });
        adicionarItem(menuMovimentacao, "Check-out", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Constantes.movimentacaoAtual = Constantes.movimentacao.CHECKOU;
                abrirForm(new CheckView());
            }
        });
        menuBar.add(menuMovimentacao);

        JMenu menuCadastro = new JMenu("Cadastro");
        adicionarItem(menuCadastro, "Meio de Hospedagem", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                abrirForm(new MeioHospedagemView(MainView.this));
            }
        });
        // Only the administrator manages the operators.
        if (Constantes.ADMIN_USUARIO.equals(Constantes.usuario.getLogin())) {
            // Evaluated once, in the constructor, so a later change of Constantes.usuario does not
            // add or remove this item.
            adicionarItem(menuCadastro, "Usuários", new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    abrirForm(new UsuarioView());
                }
            });
        }
        adicionarItem(menuCadastro, "Sair", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Exits through the SnrhosApp application object rather than by disposing this
                // frame.
                SnrhosApp.getApplication().exit();
            }
        });
        menuBar.add(menuCadastro);
        setJMenuBar(menuBar);

        // Fills the status line once; nothing in this class calls it again.
        preencheBarra();
        // A starting size only; the first abrirForm maximizes the frame.
        setSize(1024, 768);
        setLocationRelativeTo(null);
    }

    private void adicionarItem(JMenu menu, String texto, ActionListener acao) {
        JMenuItem item = new JMenuItem(texto);
        item.addActionListener(acao);
        menu.add(item);
    }

    /**
     * Shows one form at a time, as ConsultarFnrhView does: the previous form is hidden and the new
     * one is added to the desktop without its title bar, then maximized.
     */
    public void abrirForm(JInternalFrame form) {
        // The old form is only hidden; it is neither removed from the desktop nor disposed.
        if (Constantes.formAtual != null) {
            Constantes.formAtual.setVisible(false);
        }
        // formAtual lives in Constantes, so any other code that opens forms the same way sees and
        // hides this one.
        Constantes.formAtual = form;
        desktop.add(form);
        // Dropping the icon, then the title bar (north pane) and the border, lets the form fill
        // the desktop like a plain panel.
        form.setFrameIcon(null);
        ((BasicInternalFrameUI) form.getUI()).setNorthPane(null);
        form.setBorder(null);
        form.setVisible(true);
        // Also maximizes the main frame, so the form has the whole screen to fill.
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        try {
            // A listener may veto maximizing; the veto is logged and the form keeps its size.
            form.setMaximum(true);
        } catch (PropertyVetoException ex) {
            Logger.getLogger(MainView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Status line: the registered establishment (or a note while there is none) and the user.
     */
    public void preencheBarra() {
        MeioHospedagem mh = Util.obterMeioHospedagem();
        // obterMeioHospedagem must return an object even when none is registered, and a null cnpj
        // marks that case. For example, nomeFantasia Pousada Sol with cnpj 12.345.678/0001-90
        // shows "Pousada Sol - CNPJ 12.345.678/0001-90".
        String meio = mh.getCnpj() == null ? "Meio de hospedagem não cadastrado"
                : mh.getNomeFantasia() + " - CNPJ " + mh.getCnpj();
        // Constantes.usuario must be set here. The line shows the user's nome, not the login.
        lblBarra.setText(meio + "   |   Usuário: " + Constantes.usuario.getNome());
    }
}
