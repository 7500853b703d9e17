package br.inf.id2.snrhos.views;

import br.inf.id2.snrhos.dominio.Usuario;
import br.inf.id2.snrhos.util.Constantes;
import br.inf.id2.snrhos.util.Util;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The first window: login and password of an operator. A right pair sets Constantes.usuario and
 * opens the main window; closing this window ends the program.
 */
public class LoginView1 extends JFrame {

    private JTextField edLogin;
    private JPasswordField edSenha;
    private JButton btnEntrar;

    public LoginView1() {
        setTitle("SNRHOS - Login");
        setName("LoginView1");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(null);

        JLabel lblLogin = new JLabel("Login");
        lblLogin.setBounds(20, 15, 250, 14);
        getContentPane().add(lblLogin);

        edLogin = new JTextField();
        edLogin.setBounds(20, 32, 250, 22);
        getContentPane().add(edLogin);

        JLabel lblSenha = new JLabel("Senha");
        lblSenha.setBounds(20, 62, 250, 14);
        getContentPane().add(lblSenha);

        edSenha = new JPasswordField();
        edSenha.setBounds(20, 79, 250, 22);
        getContentPane().add(edSenha);

        btnEntrar = new JButton("Entrar");
        btnEntrar.setBounds(170, 115, 100, 25);
        btnEntrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                entrar();
            }
        });
        getContentPane().add(btnEntrar);
        getRootPane().setDefaultButton(btnEntrar);

        // The splash stays up while the database opens and closes once this window shows.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                if (Constantes.splashView != null) {
                    Constantes.splashView.dispose();
                    Constantes.splashView = null;
                }
            }
        });
        // The framework packs the window when it shows it, so the size goes on the content pane.
        getContentPane().setPreferredSize(new Dimension(290, 150));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Looks the login up with Usuario.findByLogin and compares the stored password.
     */
    private void entrar() {
        if (!Util.getObrigatoriedade(new Object[]{edLogin, edSenha})) {
            JOptionPane.showMessageDialog(null, "Favor informar o login e a senha!");
            return;
        }
        Map parametros = new HashMap();
        parametros.put("login", edLogin.getText());
        List<Usuario> usuarios = Util.obterDominioList(parametros, "Usuario.findByLogin");
        if (usuarios.isEmpty() || !usuarios.get(0).getSenha().equals(new String(edSenha.getPassword()))) {
            JOptionPane.showMessageDialog(null, "Login ou senha inválidos!");
            edSenha.setText(null);
            return;
        }
        Constantes.usuario = usuarios.get(0);
        new MainView().setVisible(true);
        dispose();
    }
}
