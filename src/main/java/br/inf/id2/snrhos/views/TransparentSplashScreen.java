package br.inf.id2.snrhos.views;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Undecorated window with the program's name, shown from its construction while the database
 * opens. LoginView1 closes it when the login window shows.
 */
public class TransparentSplashScreen extends JWindow {

    public TransparentSplashScreen() {
        JLabel lblNome = new JLabel("<html><center>SNRHOS<br><font size=3>Sistema Nacional de Registro de Hóspedes</font></center></html>", SwingConstants.CENTER);
        lblNome.setFont(new Font("Arial", Font.BOLD, 32));
        lblNome.setForeground(new Color(0, 70, 140));
        lblNome.setBorder(BorderFactory.createLineBorder(new Color(0, 70, 140), 2));
        getContentPane().setBackground(Color.WHITE);
        getContentPane().add(lblNome);
        setSize(420, 180);
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
